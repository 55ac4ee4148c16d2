/*
 * Collects everything Hibernate ORM needs to build one persistence unit's metadata and passes it
 * to initMetadata. The result is stored under "proxykey183". First, a PreGeneratedProxies table
 * maps each entity class name to a holder naming its proxy class and the interfaces that proxy
 * implements, and the recorder is created over that table. Next, the entity class list, the
 * persistence properties, the recorded config, an empty scanner and one integrator class are
 * combined. callHibernateFeatureInit runs on the recorder before initMetadata.
 */
package io.quarkus.deployment.steps;

import com.blazebit.persistence.integration.hibernate.Hibernate62Integrator;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition;
import io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDescriptor;
import io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner;
import io.quarkus.hibernate.orm.runtime.config.DatabaseOrmCompatibilityVersion;
import io.quarkus.hibernate.orm.runtime.customized.FormatMapperKind;
import io.quarkus.hibernate.orm.runtime.migration.MultiTenancyStrategy;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.hibernate.orm.runtime.recording.RecordedConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Properties;
import java.util.TreeSet;

import jakarta.persistence.spi.PersistenceUnitTransactionType;

/**
 * Builds the metadata of the persistence unit "<default>" at static init, on a recorder that holds
 * the same proxy table as the HibernateOrmCdiProcessor tasks.
 */
public class HibernateOrmProcessor$build473116876 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("HibernateOrmProcessor.build");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] $quarkus$parameters) {
    // Seven entries follow, one per entity class. Keys are binary class names, so a nested class
    // is written with a dollar sign, as in TransformEntity$Predicate, which is the form
    // Class.forName accepts.
    PreGeneratedProxies proxies = new PreGeneratedProxies();
    HashMap map = new HashMap();
    PreGeneratedProxies.ProxyClassDetailsHolder holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
    // The interface names go into a TreeSet, so the set is iterated in sorted order whatever the
    // insertion order. Each set here contains only org.hibernate.proxy.HibernateProxy.
    TreeSet set = new TreeSet();
    set.add("org.hibernate.proxy.HibernateProxy");
    holder.setProxyInterfaces(set);
    // The proxy class is given only as a name string, and this method never loads it. Some names
    // end in a suffix after $HibernateProxy$; others simply end in HibernateProxy.
    holder.setClassName("com.blazebit.persistence.impl.function.entity.ValuesEntity$HibernateProxy$dySRs0B3");
    map.put("com.blazebit.persistence.impl.function.entity.ValuesEntity", holder);
    PreGeneratedProxies.ProxyClassDetailsHolder holder1 = new PreGeneratedProxies.ProxyClassDetailsHolder();
    TreeSet set1 = new TreeSet();
    set1.add("org.hibernate.proxy.HibernateProxy");
    holder1.setProxyInterfaces(set1);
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
    // The key for the nested Predicate class uses the binary-name form, matching the seventh entry
    // in the class list below.
    map.put("io.debezium.platform.data.model.TransformEntity$Predicate", holder6);
    // From here on, the filled map is the proxy table that the recorder constructed on the next
    // line holds.
    proxies.setProxies(map);
    HibernateOrmRecorder recorder = new HibernateOrmRecorder(proxies);
    recorder.callHibernateFeatureInit(true);
    // Lists the same seven classes as the proxy map, here sorted by full name. A shorter name that
    // is a prefix of another sorts first, so TransformEntity comes before
    // TransformEntity$Predicate.
    List classes = new ArrayList();
    classes.add("com.blazebit.persistence.impl.function.entity.ValuesEntity");
    classes.add("io.debezium.platform.data.model.DestinationEntity");
    classes.add("io.debezium.platform.data.model.PipelineEntity");
    classes.add("io.debezium.platform.data.model.SourceEntity");
    classes.add("io.debezium.platform.data.model.TransformEntity");
    classes.add("io.debezium.platform.data.model.TransformEntity$Predicate");
    classes.add("io.debezium.platform.data.model.VaultEntity");
    Properties properties = new Properties();
    // These two standard Jakarta Persistence properties describe the database by product name and
    // version without needing a connection. Hibernate uses them to resolve the dialect.
    properties.setProperty("jakarta.persistence.database-product-name", "H2");
    properties.setProperty("jakarta.persistence.database-product-version", "2.3.230");
    // The component-path implicit strategy builds names from the full attribute path, including
    // embedded parts. The physical strategy rewrites camelCase as lowercase with underscores, so a
    // property named sourceId maps to a column source_id.
    properties.setProperty("hibernate.implicit_naming_strategy", "component-path");
    properties.setProperty("hibernate.physical_naming_strategy", "org.hibernate.boot.model.naming.CamelCaseToUnderscoresNamingStrategy");
    // Both the unit name and the second name are "<default>". The JTA transaction type makes the
    // unit take part in JTA-managed transactions rather than resource-local ones.
    QuarkusPersistenceUnitDescriptor descriptor = new QuarkusPersistenceUnitDescriptor("<default>", "<default>", PersistenceUnitTransactionType.JTA, classes, properties);
    // Arguments in order: data source "<default>", database kind "h2", two empty Optionals, no
    // multi-tenancy, the LATEST compatibility version and an empty map. Enum.valueOf throws
    // IllegalArgumentException if a name does not match a constant exactly.
    RecordedConfig config = new RecordedConfig(Optional.of("<default>"), Optional.of("h2"), Optional.empty(), Optional.empty(), MultiTenancyStrategy.valueOf("NONE"), DatabaseOrmCompatibilityVersion.valueOf("LATEST"), new HashMap());
    List units = new ArrayList();
    // Exactly one unit definition is added. Its two false flags and empty lists are passed as they
    // stand, and JSON format mapping uses the JACKSON kind.
    units.add(new QuarkusPersistenceUnitDefinition(descriptor, config, new ArrayList(), false, false, Optional.of(FormatMapperKind.valueOf("JACKSON")), Optional.empty(), new ArrayList()));
    // The scanner gets empty package and class descriptor sets; the entity classes are named in
    // the descriptor's class list instead.
    QuarkusScanner scanner = new QuarkusScanner();
    scanner.setPackageDescriptors(new HashSet());
    scanner.setClassDescriptors(new HashSet());
    List integrators = new ArrayList();
    // The integrator is passed as a Class object, not an instance, in a one-element list given to
    // initMetadata with the units and the scanner.
    integrators.add(Hibernate62Integrator.class);
    context.putValue("proxykey183", recorder.initMetadata(units, scanner, integrators));
  }

  public Object[] $quarkus$createArray() {
    Object[] ret = new Object[0];
    return ret;
  }
}
