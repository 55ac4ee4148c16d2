/*
 * Creates the Vert.x thread factory for the NORMAL launch mode and stores it in the startup
 * context, where later tasks can read it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxThreadFactory67649538 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] $quarkus$parameters) {
    VertxCoreRecorder recorder;
    recorder = new VertxCoreRecorder();
    // valueOf("NORMAL") gives LaunchMode.NORMAL; a string that matched no constant would throw
    // IllegalArgumentException.
    context.putValue("proxykey22", recorder.createThreadFactory(LaunchMode.valueOf("NORMAL")));
  }

  public Object[] $quarkus$createArray() {
    Object[] ret = new Object[0];
    return ret;
  }
}
