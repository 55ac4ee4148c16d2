/*
 * Builds the CORS handler from the HTTP runtime config and stores it in the startup context for
 * tasks that run after it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors1346151402 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxHttpProcessor.cors");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] $quarkus$parameters) {
    CORSRecorder recorder;
    // Config.HttpConfiguration is a static field, so Config.readConfig must already have run;
    // ApplicationImpl's static init calls it first.
    recorder = new CORSRecorder(Config.HttpConfiguration);
    context.putValue("proxykey29", recorder.corsHandler());
  }

  public Object[] $quarkus$createArray() {
    Object[] ret = new Object[0];
    return ret;
  }
}
