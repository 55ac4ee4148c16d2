/*
 * Performs the static-init part of context propagation by passing two empty lists to
 * configureStaticInit. The runtime part, configureRuntime with the executor and shutdown context,
 * is done by the separate build task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.ArrayList;

public class SmallRyeContextPropagationProcessor$buildStatic2047040904 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] $quarkus$parameters) {
    SmallRyeContextPropagationRecorder recorder;
    recorder = new SmallRyeContextPropagationRecorder();
    recorder.configureStaticInit(new ArrayList(), new ArrayList());
  }

  public Object[] $quarkus$createArray() {
    Object[] ret = new Object[0];
    return ret;
  }
}
