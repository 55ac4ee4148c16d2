/*
 * Builds the data-source support object from two config mappings, both bound to the
 * "quarkus.datasource" prefix: one for build-time settings and one for runtime settings. The
 * object is put in the startup context under "proxykey45" for later tasks. The global config is
 * cast to SmallRyeConfig because getConfigMapping is defined there, not on the plain MicroProfile
 * Config interface.
 */
package io.quarkus.deployment.steps;

import io.quarkus.datasource.runtime.DataSourceRecorder;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;
import org.eclipse.microprofile.config.ConfigProvider;

public class DataSourcesExcludedFromHealthChecksProcessor$produceBean229066256 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("DataSourcesExcludedFromHealthChecksProcessor.produceBean");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] $quarkus$parameters) {
    SmallRyeConfig config;
    config = (SmallRyeConfig) ConfigProvider.getConfig();
    DataSourceRecorder recorder;
    recorder = new DataSourceRecorder();
    context.putValue("proxykey45", recorder.createDataSourceSupport(config.getConfigMapping(DataSourcesBuildTimeConfig.class, "quarkus.datasource"), config.getConfigMapping(DataSourcesRuntimeConfig.class, "quarkus.datasource")));
  }

  public Object[] $quarkus$createArray() {
    Object[] ret = new Object[0];
    return ret;
  }
}
