/*
 * Creates two suppliers for the Blaze-Persistence integration: one for the criteria builder
 * factory and one for the entity view manager. Both are for the "<default>" unit and use the
 * config mapped under "quarkus.blaze-persistence". They are stored under "proxykey93" and
 * "proxykey94", and later tasks read them by those keys.
 */
package io.quarkus.deployment.steps;

import com.blazebit.persistence.integration.quarkus.runtime.BlazePersistenceConfiguration;
import com.blazebit.persistence.integration.quarkus.runtime.EntityViewRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;
import org.eclipse.microprofile.config.ConfigProvider;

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
    BlazePersistenceConfiguration config = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(BlazePersistenceConfiguration.class, "quarkus.blaze-persistence");
    context.putValue("proxykey93", recorder.criteriaBuilderFactorySupplier(config, "<default>", "<default>"));
    // The two HashSets are new and empty, so the entity view manager supplier receives no entries
    // in either set.
    context.putValue("proxykey94", recorder.entityViewManagerSupplier(config, "<default>", new HashSet(), new HashSet()));
  }

  public Object[] $quarkus$createArray() {
    Object[] ret = new Object[0];
    return ret;
  }
}
