/*
 * Installs the Hibernate ORM persistence provider from the runtime config mapped under
 * "quarkus.hibernate-orm" and an empty map. The recorder here wraps a new, empty
 * PreGeneratedProxies table, not the filled one from the metadata build task. Nothing is put into
 * the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;
import org.eclipse.microprofile.config.ConfigProvider;

import java.util.HashMap;

public class HibernateOrmProcessor$setupPersistenceProvider1107214465 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("HibernateOrmProcessor.setupPersistenceProvider");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] $quarkus$parameters) {
    HibernateOrmRecorder recorder;
    recorder = new HibernateOrmRecorder(new PreGeneratedProxies());
    recorder.setupPersistenceProvider(((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(HibernateOrmRuntimeConfig.class, "quarkus.hibernate-orm"), new HashMap());
  }

  public Object[] $quarkus$createArray() {
    Object[] ret = new Object[0];
    return ret;
  }
}
