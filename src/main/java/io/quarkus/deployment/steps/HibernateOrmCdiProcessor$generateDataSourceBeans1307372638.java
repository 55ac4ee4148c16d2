/*
 * Builds a table that maps seven entity class names to each one's proxy class name and proxy
 * interfaces, hands it to a HibernateOrmRecorder, and stores three suppliers from that recorder in
 * the shared StartupContext. deploy first records the step name on the context, then calls
 * deploy_0 with the array from $quarkus$createArray. All three suppliers are made for the unit
 * named "<default>" and are stored under the keys proxykey89, proxykey95 and proxykey98, so any
 * reader must use those exact strings.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.TreeSet;

public class HibernateOrmCdiProcessor$generateDataSourceBeans1307372638 implements StartupTask {
   @Override
   public void deploy(StartupContext context) {
      // The step name is set before deploy_0 runs, so it is already on the context while the table
      // and suppliers are built.
      context.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateDataSourceBeans");
      this.deploy_0(context , this.$quarkus$createArray());
   }

   public void deploy_0(StartupContext context, Object[] args) {
      // proxies gets the map only through setProxies, after all seven entries are in it.
      PreGeneratedProxies proxies = new PreGeneratedProxies();
      HashMap map = new HashMap();
      PreGeneratedProxies.ProxyClassDetailsHolder holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
      // Each holder gets its own TreeSet, so no set is shared. A TreeSet keeps its names sorted
      // and holds each name once, so adding the same interface twice would leave one entry.
      TreeSet set = new TreeSet();
      set.add("org.hibernate.proxy.HibernateProxy");
      holder.setProxyInterfaces(set);
      // The proxy name is that of a proxy class of the entity. For example,
      // "...PipelineEntity" becomes "...PipelineEntityHibernateProxy".
      holder.setClassName("com.blazebit.persistence.impl.function.entity.ValuesEntity$HibernateProxy$dySRs0B3");
      // Keys are entity class names and values are their holders. HashMap.put replaces an earlier
      // value for the same key, so a repeated entity name would keep only its last holder.
      map.put("com.blazebit.persistence.impl.function.entity.ValuesEntity", holder);
      PreGeneratedProxies.ProxyClassDetailsHolder holder1 = new PreGeneratedProxies.ProxyClassDetailsHolder();
      TreeSet set1 = new TreeSet();
      set1.add("org.hibernate.proxy.HibernateProxy");
      holder1.setProxyInterfaces(set1);
      // The proxy name is stored exactly as written, in either of the two forms seen in this
      // table.
      holder1.setClassName("io.debezium.platform.data.model.PipelineEntityHibernateProxy");
      map.put("io.debezium.platform.data.model.PipelineEntity", holder1);
      PreGeneratedProxies.ProxyClassDetailsHolder holder2 = new PreGeneratedProxies.ProxyClassDetailsHolder();
      TreeSet set2 = new TreeSet();
      set2.add("org.hibernate.proxy.HibernateProxy");
      holder2.setProxyInterfaces(set2);
      holder2.setClassName("io.debezium.platform.data.model.DestinationEntity$HibernateProxy$vHAIRL6Q");
      map.put("io.debezium.platform.data.model.DestinationEntity", holder2);
      PreGeneratedProxies.ProxyClassDetailsHolder holder3 = new PreGeneratedProxies.ProxyClassDetailsHolder();
      TreeSet set3 = new TreeSet();
      set3.add("org.hibernate.proxy.HibernateProxy");
      holder3.setProxyInterfaces(set3);
      holder3.setClassName("io.debezium.platform.data.model.SourceEntity$HibernateProxy$1qquw9hX");
      map.put("io.debezium.platform.data.model.SourceEntity", holder3);
      PreGeneratedProxies.ProxyClassDetailsHolder holder4 = new PreGeneratedProxies.ProxyClassDetailsHolder();
      TreeSet set4 = new TreeSet();
      set4.add("org.hibernate.proxy.HibernateProxy");
      holder4.setProxyInterfaces(set4);
      holder4.setClassName("io.debezium.platform.data.model.TransformEntityHibernateProxy");
      map.put("io.debezium.platform.data.model.TransformEntity", holder4);
      PreGeneratedProxies.ProxyClassDetailsHolder holder5 = new PreGeneratedProxies.ProxyClassDetailsHolder();
      TreeSet set5 = new TreeSet();
      set5.add("org.hibernate.proxy.HibernateProxy");
      holder5.setProxyInterfaces(set5);
      holder5.setClassName("io.debezium.platform.data.model.VaultEntity$HibernateProxy$bBClvKi8");
      map.put("io.debezium.platform.data.model.VaultEntity", holder5);
      PreGeneratedProxies.ProxyClassDetailsHolder holder6 = new PreGeneratedProxies.ProxyClassDetailsHolder();
      TreeSet set6 = new TreeSet();
      set6.add("org.hibernate.proxy.HibernateProxy");
      holder6.setProxyInterfaces(set6);
      holder6.setClassName("io.debezium.platform.data.model.TransformEntityPredicateHibernateProxy");
      // The key uses the binary name with "$" for the nested Predicate class, while its proxy name
      // has no "$".
      map.put("io.debezium.platform.data.model.TransformEntity$Predicate", holder6);
      proxies.setProxies(map);
      // The recorder is built after setProxies, so it receives the complete table.
      HibernateOrmRecorder recorder = new HibernateOrmRecorder(proxies);
      // The three suppliers come from three different recorder methods, each given the same unit
      // name.
      context.putValue("proxykey89", recorder.sessionFactorySupplier("<default>"));
      context.putValue("proxykey95", recorder.sessionSupplier("<default>"));
      context.putValue("proxykey98", recorder.statelessSessionSupplier("<default>"));
   }

   /**
    * This returns a new empty array, so deploy_0 receives zero arguments.
    */
   public Object[] $quarkus$createArray() {
      return new Object[0];
   }
}
