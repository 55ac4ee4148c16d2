/*
 * Works out the event-loop thread count from the quarkus.vertx configuration mapping and stores it
 * under proxykey12 in the shared startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] $quarkus$parameters) {
    VertxCoreRecorder recorder;
    recorder = new VertxCoreRecorder();
    // The mapping is looked up here from the global config on its own, apart from the lookup in
    // VertxCoreProcessor.build, but under the same quarkus.vertx prefix.
    context.putValue("proxykey12", recorder.calculateEventLoopThreads(((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx")));
  }

  public Object[] $quarkus$createArray() {
    Object[] ret = new Object[0];
    return ret;
  }
}
