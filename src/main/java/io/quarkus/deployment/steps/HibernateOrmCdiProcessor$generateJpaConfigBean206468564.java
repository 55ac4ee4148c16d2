package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Startup task that builds the same proxy table and publishes the JPA configuration supplier. The
 * supplier is fed with the runtime settings under "quarkus.hibernate-orm".
 */
public class HibernateOrmCdiProcessor$generateJpaConfigBean206468564 implements StartupTask {
   @Override
   public void deploy(StartupContext context) {
      // Set first so that a failure inside deploy_0 is reported against this step name.
      context.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateJpaConfigBean");
      // The array is always empty, and deploy_0 ignores it.
      this.deploy_0(context , this.$quarkus$createArray());
   }

   public void deploy_0(StartupContext context, Object[] args) {
      Object proxies = new PreGeneratedProxies();
      // Holds the same seven entries as the data source step. This recorder gets its own map, so a
      // change to the entity list belongs in both places.
      HashMap map = new HashMap();
      PreGeneratedProxies.ProxyClassDetailsHolder holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
      // A sorted set; each entity here lists HibernateProxy as its only interface.
      Object set = new TreeSet();
      ((Collection)set).add("org.hibernate.proxy.HibernateProxy");
      holder.setProxyInterfaces((Set)set);
      holder.setClassName("com.blazebit.persistence.impl.function.entity.ValuesEntity$HibernateProxy$dySRs0B3");
      ((Map)map).put("com.blazebit.persistence.impl.function.entity.ValuesEntity", holder);
      PreGeneratedProxies.ProxyClassDetailsHolder holder1 = new PreGeneratedProxies.ProxyClassDetailsHolder();
      TreeSet set1 = new TreeSet();
      ((Collection)set1).add("org.hibernate.proxy.HibernateProxy");
      holder1.setProxyInterfaces((Set)set1);
      holder1.setClassName("io.debezium.platform.data.model.PipelineEntityHibernateProxy");
      ((Map)map).put("io.debezium.platform.data.model.PipelineEntity", holder1);
      PreGeneratedProxies.ProxyClassDetailsHolder holder2 = new PreGeneratedProxies.ProxyClassDetailsHolder();
      TreeSet set2 = new TreeSet();
      ((Collection)set2).add("org.hibernate.proxy.HibernateProxy");
      holder2.setProxyInterfaces((Set)set2);
      holder2.setClassName("io.debezium.platform.data.model.DestinationEntity$HibernateProxy$vHAIRL6Q");
      ((Map)map).put("io.debezium.platform.data.model.DestinationEntity", holder2);
      PreGeneratedProxies.ProxyClassDetailsHolder holder3 = new PreGeneratedProxies.ProxyClassDetailsHolder();
      TreeSet set3 = new TreeSet();
      ((Collection)set3).add("org.hibernate.proxy.HibernateProxy");
      holder3.setProxyInterfaces((Set)set3);
      holder3.setClassName("io.debezium.platform.data.model.SourceEntity$HibernateProxy$1qquw9hX");
      ((Map)map).put("io.debezium.platform.data.model.SourceEntity", holder3);
      PreGeneratedProxies.ProxyClassDetailsHolder holder4 = new PreGeneratedProxies.ProxyClassDetailsHolder();
      TreeSet set4 = new TreeSet();
      ((Collection)set4).add("org.hibernate.proxy.HibernateProxy");
      holder4.setProxyInterfaces((Set)set4);
      holder4.setClassName("io.debezium.platform.data.model.TransformEntityHibernateProxy");
      ((Map)map).put("io.debezium.platform.data.model.TransformEntity", holder4);
      PreGeneratedProxies.ProxyClassDetailsHolder holder5 = new PreGeneratedProxies.ProxyClassDetailsHolder();
      TreeSet set5 = new TreeSet();
      ((Collection)set5).add("org.hibernate.proxy.HibernateProxy");
      holder5.setProxyInterfaces((Set)set5);
      holder5.setClassName("io.debezium.platform.data.model.VaultEntity$HibernateProxy$bBClvKi8");
      ((Map)map).put("io.debezium.platform.data.model.VaultEntity", holder5);
      PreGeneratedProxies.ProxyClassDetailsHolder holder6 = new PreGeneratedProxies.ProxyClassDetailsHolder();
      TreeSet set6 = new TreeSet();
      ((Collection)set6).add("org.hibernate.proxy.HibernateProxy");
      holder6.setProxyInterfaces((Set)set6);
      // The nested Predicate class keeps its '$' binary name in both the key and the proxy name.
      holder6.setClassName("io.debezium.platform.data.model.TransformEntityPredicateHibernateProxy");
      ((Map)map).put("io.debezium.platform.data.model.TransformEntity$Predicate", holder6);
      ((PreGeneratedProxies)proxies).setProxies((Map)map);
      HibernateOrmRecorder recorder = new HibernateOrmRecorder((PreGeneratedProxies)proxies);
      // The cast requires the active Config to be a SmallRyeConfig; any other implementation
      // throws ClassCastException here. The mapping is read when this task runs.
      context.putValue("proxykey53", recorder.jpaConfigSupplier((HibernateOrmRuntimeConfig)((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(HibernateOrmRuntimeConfig.class, "quarkus.hibernate-orm")));
   }

   /**
    * Returns a new empty array on each call.
    */
   public Object[] $quarkus$createArray() {
      return new Object[0];
   }
}
