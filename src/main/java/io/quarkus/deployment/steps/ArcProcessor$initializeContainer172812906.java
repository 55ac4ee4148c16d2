/*
 * A start-up task that starts the bean container through ArcRecorder, using the shutdown context
 * and the value under proxykey178. It stores the container under proxykey179, where the listener
 * task reads it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$initializeContainer172812906 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] $quarkus$parameters) {
    ArcRecorder recorder;
    recorder = new ArcRecorder();
    // deploy_0 declares no checked exceptions, so any failure of initContainer is rethrown
    // unchecked and stops the start-up.
    try {
      context.putValue("proxykey179", recorder.initContainer((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (RuntimeValue) context.getValue("proxykey178"), false));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Object[] $quarkus$createArray() {
    Object[] ret = new Object[0];
    return ret;
  }
}
