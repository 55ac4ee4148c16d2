/*
 * Stores VertxEventBusConsumerRecorder's current-context factory in the startup context.
 * ApplicationImpl runs this task in static init, before the task that initializes the ArC
 * container.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

public class VertxProcessor$currentContextFactory2092753367 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxProcessor.currentContextFactory");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] $quarkus$parameters) {
    VertxEventBusConsumerRecorder recorder;
    recorder = new VertxEventBusConsumerRecorder();
    context.putValue("proxykey178", recorder.currentContextFactory());
  }

  public Object[] $quarkus$createArray() {
    Object[] ret = new Object[0];
    return ret;
  }
}
