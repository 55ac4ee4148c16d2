/*
 * Creates the Jackson support supplier, passing an empty Optional as its only argument. It is
 * stored in the startup context under "proxykey78", where later tasks can read it by that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.jackson.runtime.JacksonSupportRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Optional;

public class JacksonProcessor$supportBean34157333 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("JacksonProcessor.supportBean");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] $quarkus$parameters) {
    JacksonSupportRecorder recorder;
    recorder = new JacksonSupportRecorder();
    context.putValue("proxykey78", recorder.supplier(Optional.empty()));
  }

  public Object[] $quarkus$createArray() {
    Object[] ret = new Object[0];
    return ret;
  }
}
