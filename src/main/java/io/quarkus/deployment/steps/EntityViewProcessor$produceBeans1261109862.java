package io.quarkus.deployment.steps;

import com.renrador.persistence.integration.quarkus.runtime.EntityViewRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashSet;

public class EntityViewProcessor$produceBeans1261109862 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("EntityViewProcessor.produceBeans");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] $quarkus$parameters) {
    EntityViewRecorder recorder;
    recorder = new EntityViewRecorder();
    context.putValue("proxykey93", recorder.criteriaBuilderFactorySupplier());
    context.putValue("proxykey94", recorder.entityViewManagerSupplier(new HashSet()));
  }

  public Object[] $quarkus$createArray() {
    Object[] ret = new Object[0];
    return ret;
  }
}
