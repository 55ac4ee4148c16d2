/*
 * Sets up virtual threads at start-up from the VirtualThreadsConfig root, using the NORMAL launch
 * mode and the shutdown context read from the startup context. It then stores the recorder's
 * current supplier in the startup context for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.virtual.threads.VirtualThreadsRecorder;

public class VirtualThreadsProcessor$setup1158436057 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VirtualThreadsProcessor.setup");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] $quarkus$parameters) {
    VirtualThreadsRecorder recorder;
    recorder = new VirtualThreadsRecorder();
    recorder.setupVirtualThreads(Config.VirtualThreadsConfig, (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), LaunchMode.valueOf("NORMAL"));
    // The supplier is taken from the same recorder only after setupVirtualThreads has run on it.
    context.putValue("proxykey24", recorder.getCurrentSupplier());
  }

  public Object[] $quarkus$createArray() {
    Object[] ret = new Object[0];
    return ret;
  }
}
