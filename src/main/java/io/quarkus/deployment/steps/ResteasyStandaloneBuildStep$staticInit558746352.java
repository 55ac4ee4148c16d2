/*
 * Creates an empty RESTEasy deployment, has the recorder prepare it at static init with the path
 * "/api", and stores it under "proxykey296". The boot task reads it back from that key, so this
 * task must run before boot.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import org.jboss.resteasy.core.ResteasyDeploymentImpl;
import org.jboss.resteasy.spi.ResteasyDeployment;

public class ResteasyStandaloneBuildStep$staticInit558746352 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] $quarkus$parameters) {
    ResteasyStandaloneRecorder recorder;
    recorder = new ResteasyStandaloneRecorder(new RuntimeValue(Config.HttpConfiguration));
    ResteasyDeployment deployment = new ResteasyDeploymentImpl();
    recorder.staticInit(deployment, "/api");
    // The deployment is stored only after staticInit has worked on it, so any task reading the key
    // gets the prepared object.
    context.putValue("proxykey296", deployment);
  }

  public Object[] $quarkus$createArray() {
    Object[] ret = new Object[0];
    return ret;
  }
}
