/*
 * Creates the automatic security filter supplier, passing null as its only argument, and stores it
 * under "proxykey110". What the null argument selects is decided inside
 * autoSecurityFilterSupplier.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;

public class SmallRyeOpenApiProcessor$registerAutoSecurityFilter558224858 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.registerAutoSecurityFilter");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] $quarkus$parameters) {
    OpenApiRecorder recorder;
    recorder = new OpenApiRecorder(new RuntimeValue(Config.HttpConfiguration));
    context.putValue("proxykey110", recorder.autoSecurityFilterSupplier(null));
  }

  public Object[] $quarkus$createArray() {
    Object[] ret = new Object[0];
    return ret;
  }
}
