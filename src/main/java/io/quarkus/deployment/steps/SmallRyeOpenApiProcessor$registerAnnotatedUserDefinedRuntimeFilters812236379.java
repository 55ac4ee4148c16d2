/*
 * Creates the user-defined runtime OpenAPI filters from an empty list, so no filter class is
 * named. The result is stored under "proxykey108" in the startup context for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;

import java.util.ArrayList;

public class SmallRyeOpenApiProcessor$registerAnnotatedUserDefinedRuntimeFilters812236379 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.registerAnnotatedUserDefinedRuntimeFilters");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] $quarkus$parameters) {
    OpenApiRecorder recorder;
    recorder = new OpenApiRecorder(new RuntimeValue(Config.HttpConfiguration));
    context.putValue("proxykey108", recorder.createUserDefinedRuntimeFilters(new ArrayList()));
  }

  public Object[] $quarkus$createArray() {
    Object[] ret = new Object[0];
    return ret;
  }
}
