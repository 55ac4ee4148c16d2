/*
 * Applies the transaction manager configuration to the Narayana recorder in four calls: node name,
 * default timeout, the config itself, then shutdown handling. The last call gets the shutdown
 * context stored under its own class name as key, through which the recorder can register work for
 * application shutdown.
 */
package io.quarkus.deployment.steps;

import io.quarkus.narayana.jta.runtime.NarayanaJtaRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class NarayanaJtaProcessor$startRecoveryService308315572 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("NarayanaJtaProcessor.startRecoveryService");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] $quarkus$parameters) {
    NarayanaJtaRecorder recorder;
    recorder = new NarayanaJtaRecorder();
    recorder.setNodeName(Config.TransactionManagerConfiguration);
    recorder.setDefaultTimeout(Config.TransactionManagerConfiguration);
    recorder.setConfig(Config.TransactionManagerConfiguration);
    // The same Config.TransactionManagerConfiguration object is passed to all four calls, so each
    // setting comes from one source.
    recorder.handleShutdown((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), Config.TransactionManagerConfiguration);
  }

  public Object[] $quarkus$createArray() {
    Object[] ret = new Object[0];
    return ret;
  }
}
