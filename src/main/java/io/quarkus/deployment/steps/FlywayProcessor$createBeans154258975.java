/*
 * Produces the Flyway bean factories for the "<default>" data source and stores them in the
 * startup context. An active-check supplier goes under "proxykey100" and another, from a second
 * identical call, under "proxykey103". The container function goes under "proxykey102" and the
 * Flyway function under "proxykey104".
 */
package io.quarkus.deployment.steps;

import io.quarkus.flyway.runtime.FlywayRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class FlywayProcessor$createBeans154258975 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("FlywayProcessor.createBeans");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] $quarkus$parameters) {
    FlywayRecorder recorder;
    recorder = new FlywayRecorder(new RuntimeValue(Config.FlywayRuntimeConfig));
    context.putValue("proxykey100", recorder.flywayCheckActiveSupplier("<default>"));
    context.putValue("proxykey102", recorder.flywayContainerFunction("<default>", true, false));
    context.putValue("proxykey103", recorder.flywayCheckActiveSupplier("<default>"));
    context.putValue("proxykey104", recorder.flywayFunction("<default>"));
  }

  public Object[] $quarkus$createArray() {
    Object[] ret = new Object[0];
    return ret;
  }
}
