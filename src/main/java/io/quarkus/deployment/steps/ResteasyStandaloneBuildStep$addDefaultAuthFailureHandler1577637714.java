/*
 * Creates the default authentication failure handler through a RESTEasy standalone recorder built
 * over the HTTP configuration. The handler is stored in the startup context under "proxykey301"
 * for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class ResteasyStandaloneBuildStep$addDefaultAuthFailureHandler1577637714 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.addDefaultAuthFailureHandler");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] $quarkus$parameters) {
    ResteasyStandaloneRecorder recorder;
    recorder = new ResteasyStandaloneRecorder(new RuntimeValue(Config.HttpConfiguration));
    // Only the handler outlives this method; the recorder instance is not kept anywhere.
    context.putValue("proxykey301", recorder.defaultAuthFailureHandler());
  }

  public Object[] $quarkus$createArray() {
    Object[] ret = new Object[0];
    return ret;
  }
}
