/*
 * Builds the static-resources handler at start-up and stores it in the startup context for later
 * tasks. The recorder gets the HTTP runtime config wrapped in a RuntimeValue and the HTTP
 * build-time config as is.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

import java.util.HashSet;

public class StaticResourcesProcessor$runtimeInit860891204 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] $quarkus$parameters) {
    StaticResourcesRecorder recorder;
    recorder = new StaticResourcesRecorder(new RuntimeValue(Config.HttpConfiguration), Config.HttpBuildTimeConfig);
    // start receives a new, empty HashSet that nothing fills before the call.
    context.putValue("proxykey188", recorder.start(new HashSet()));
  }

  /**
   * Returns a zero-length array; deploy_0 never reads its parameter array.
   */
  public Object[] $quarkus$createArray() {
    Object[] ret = new Object[0];
    return ret;
  }
}
