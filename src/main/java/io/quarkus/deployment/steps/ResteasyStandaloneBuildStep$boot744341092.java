/*
 * Boots the RESTEasy deployment that the staticInit task stored under "proxykey296". It registers
 * one extra provider, builds the Vert.x request and failure handlers, and starts the recorder with
 * the shutdown context. Both handlers get the supplier under "proxykey40" and the executor under
 * "proxykey42", and are stored under "proxykey297" and "proxykey298".
 */
package io.quarkus.deployment.steps;

import com.blazebit.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader;
import io.quarkus.arc.Arc;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

import org.jboss.resteasy.core.ResteasyContext;
import org.jboss.resteasy.spi.ResteasyDeployment;

public class ResteasyStandaloneBuildStep$boot744341092 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] $quarkus$parameters) {
    ResteasyStandaloneRecorder recorder;
    recorder = new ResteasyStandaloneRecorder(new RuntimeValue(Config.HttpConfiguration));
    ResteasyDeployment deployment = (ResteasyDeployment) context.getValue("proxykey296");
    // made as the deployment makes its providers: with its context objects, such as Providers, at hand
    try (ResteasyContext.CloseableContext providerContext = ResteasyContext.addCloseableContextDataLevel((Map) deployment.getDispatcher().getDefaultContextObjects())) {
      // The reader bean comes from the Arc container, so Arc.container() must be available here.
      // Try-with-resources removes the added context level as soon as registration ends, before
      // the handlers are built.
      deployment.getProviderFactory().registerProviderInstance(Arc.container().instance(EntityViewMessageBodyReader.class).get());
    }
    context.putValue("proxykey297", recorder.vertxRequestHandler((Supplier) context.getValue("proxykey40"), (Executor) context.getValue("proxykey42"), new HashMap(), Config.ResteasyVertxConfig, Config.HttpBuildTimeConfig));
    // The three true flags and the proactive-auth setting from the build-time HTTP config are
    // passed to the failure handler as they stand.
    context.putValue("proxykey298", recorder.vertxFailureHandler((Supplier) context.getValue("proxykey40"), (Executor) context.getValue("proxykey42"), Config.ResteasyVertxConfig, true, true, true, Config.HttpBuildTimeConfig.auth.proactive));
    // start runs last, after both handlers are in the context, and takes the shutdown context from
    // the same key the Narayana task uses.
    recorder.start((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), false);
  }

  public Object[] $quarkus$createArray() {
    Object[] ret = new Object[0];
    return ret;
  }
}
