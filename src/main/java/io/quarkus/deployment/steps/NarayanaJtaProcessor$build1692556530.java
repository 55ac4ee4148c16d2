/*
 * Gives the Narayana recorder an empty default property set and then disables the transaction
 * status manager, in that order. Nothing is read from or stored in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.narayana.jta.runtime.NarayanaJtaRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Properties;

public class NarayanaJtaProcessor$build1692556530 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("NarayanaJtaProcessor.build");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] $quarkus$parameters) {
    NarayanaJtaRecorder recorder;
    recorder = new NarayanaJtaRecorder();
    recorder.setDefaultProperties(new Properties());
    recorder.disableTransactionStatusManager();
  }

  public Object[] $quarkus$createArray() {
    Object[] ret = new Object[0];
    return ret;
  }
}
