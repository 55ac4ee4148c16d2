/*
 * Configures Vert.x from the quarkus.vertx mapping, the thread-pool config and the executor stored
 * as proxykey42, and stores the result as proxykey40. It then stores the same recorder's main and
 * boss suppliers as proxykey55 and proxykey56. SyntheticBeansProcessor.initRuntime reads all three
 * keys, so this task must run before it and after ThreadPoolSetup.createExecutor.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$build1754895780 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxCoreProcessor.build");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] $quarkus$parameters) {
    VertxCoreRecorder recorder;
    recorder = new VertxCoreRecorder();
    // The cast throws ClassCastException unless the active config is a SmallRyeConfig. A new empty
    // ArrayList is passed on each run.
    context.putValue("proxykey40", recorder.configureVertx(((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx"), Config.ThreadPoolConfig, LaunchMode.valueOf("NORMAL"), (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), new ArrayList(), (ExecutorService) context.getValue("proxykey42")));
    context.putValue("proxykey55", recorder.mainSupplier());
    context.putValue("proxykey56", recorder.bossSupplier());
  }

  public Object[] $quarkus$createArray() {
    Object[] ret = new Object[0];
    return ret;
  }
}
