/*
 * Builds the executor from the generated thread-pool configuration and stores what setupRunTime
 * returns as proxykey42. VertxCoreProcessor.build reads that key as its ExecutorService, and
 * SyntheticBeansProcessor.initRuntime wraps it for a bean. The task needs proxykey22 and
 * proxykey23 to be set by earlier tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] $quarkus$parameters) {
    ThreadPoolConfig config;
    config = Config.ThreadPoolConfig;
    ExecutorRecorder recorder;
    recorder = new ExecutorRecorder(config);
    // The launch mode is fixed as NORMAL by name; valueOf throws IllegalArgumentException if no
    // constant has that name.
    context.putValue("proxykey42", recorder.setupRunTime((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), LaunchMode.valueOf("NORMAL"), (ThreadFactory) context.getValue("proxykey22"), (ContextHandler) context.getValue("proxykey23")));
  }

  public Object[] $quarkus$createArray() {
    Object[] ret = new Object[0];
    return ret;
  }
}
