/*
 * A start-up task that records two suppliers for the datasource named <default>: a check of
 * whether it is active and a supplier of the data source. It stores each in the start-up context
 * under its own key, proxykey82 and proxykey84, for later tasks to read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;
import org.eclipse.microprofile.config.ConfigProvider;

public class AgroalProcessor$generateDataSourceBeans582287310 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] $quarkus$parameters) {
    SmallRyeConfig config;
    config = (SmallRyeConfig) ConfigProvider.getConfig();
    AgroalRecorder recorder;
    // The recorder is given both mappings under the quarkus.datasource prefix, each wrapped as a
    // RuntimeValue.
    recorder = new AgroalRecorder(new RuntimeValue(config.getConfigMapping(DataSourcesRuntimeConfig.class, "quarkus.datasource")), new RuntimeValue(config.getConfigMapping(DataSourcesJdbcRuntimeConfig.class, "quarkus.datasource")));
    context.putValue("proxykey82", recorder.agroalDataSourceCheckActiveSupplier("<default>"));
    // The runtime mapping is fetched once more and passed directly with the name.
    context.putValue("proxykey84", recorder.agroalDataSourceSupplier("<default>", config.getConfigMapping(DataSourcesRuntimeConfig.class, "quarkus.datasource")));
  }

  /**
   * Nothing is passed to deploy_0, so the array is empty, and deploy_0 never reads it.
   */
  public Object[] $quarkus$createArray() {
    Object[] ret = new Object[0];
    return ret;
  }
}
