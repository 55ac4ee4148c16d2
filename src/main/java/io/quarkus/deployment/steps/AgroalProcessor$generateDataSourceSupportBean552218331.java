/*
 * A start-up task that describes the one datasource, <default>. It stores a supplier of that
 * description in the start-up context under proxykey61, where later tasks can read it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalDataSourceSupport;
import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;
import org.eclipse.microprofile.config.ConfigProvider;

import java.util.HashMap;
import java.util.Optional;

public class AgroalProcessor$generateDataSourceSupportBean552218331 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] $quarkus$parameters) {
    SmallRyeConfig config;
    config = (SmallRyeConfig) ConfigProvider.getConfig();
    AgroalRecorder recorder;
    // This task uses the recorder only to wrap the support object, though the recorder still takes
    // both quarkus.datasource mappings.
    recorder = new AgroalRecorder(new RuntimeValue(config.getConfigMapping(DataSourcesRuntimeConfig.class, "quarkus.datasource")), new RuntimeValue(config.getConfigMapping(DataSourcesJdbcRuntimeConfig.class, "quarkus.datasource")));
    HashMap entries = new HashMap();
    // A single entry keyed by the same name it carries as its first argument, of kind h2 with the
    // driver class org.h2.Driver.
    entries.put("<default>", new AgroalDataSourceSupport.Entry("<default>", "h2", Optional.empty(), "org.h2.Driver", true));
    // The support object holds two false flags and this one-entry map. The recorder wraps it in a
    // supplier, and the supplier, not the object, is stored.
    context.putValue("proxykey61", recorder.dataSourceSupportSupplier(new AgroalDataSourceSupport(false, false, entries)));
  }

  public Object[] $quarkus$createArray() {
    Object[] ret = new Object[0];
    return ret;
  }
}
