/*
 * Configures context propagation at runtime with the executor service under "proxykey42" and the
 * shutdown context. It then builds a managed executor over that same executor service and stores
 * it under "proxykey52". The cast requires the value under "proxykey42" to be an ExecutorService;
 * the RESTEasy boot task reads the same key as an Executor.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build995273033 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] $quarkus$parameters) {
    SmallRyeContextPropagationRecorder recorder;
    recorder = new SmallRyeContextPropagationRecorder();
    recorder.configureRuntime((ExecutorService) context.getValue("proxykey42"), (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
    context.putValue("proxykey52", recorder.initializeManagedExecutor((ExecutorService) context.getValue("proxykey42")));
  }

  public Object[] $quarkus$createArray() {
    Object[] ret = new Object[0];
    return ret;
  }
}
