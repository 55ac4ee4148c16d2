/*
 * Sets up logging at runtime init from the "quarkus.log" runtime and build-time mappings, with the
 * recorder built over the console runtime config under "quarkus.console". Apart from those
 * mappings, every input is empty or fixed: no discovered components, an empty map, a false flag,
 * six empty lists, an empty Optional wrapper, NORMAL launch mode and a final true.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.DiscoveredLogComponents;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogRuntimeConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;
import io.smallrye.config.SmallRyeConfig;
import org.eclipse.microprofile.config.ConfigProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Optional;

public class LoggingResourceProcessor$setupLoggingRuntimeInit1349827155 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] $quarkus$parameters) {
    SmallRyeConfig config;
    config = (SmallRyeConfig) ConfigProvider.getConfig();
    LoggingSetupRecorder recorder;
    recorder = new LoggingSetupRecorder(new RuntimeValue(config.getConfigMapping(ConsoleRuntimeConfig.class, "quarkus.console")));
    // This one RuntimeValue instance fills both RuntimeValue parameters of initializeLogging,
    // before and after the six lists.
    RuntimeValue none = new RuntimeValue(Optional.empty());
    // LaunchMode.valueOf needs the exact constant name, "NORMAL", or it throws
    // IllegalArgumentException.
    recorder.initializeLogging(config.getConfigMapping(LogRuntimeConfig.class, "quarkus.log"), config.getConfigMapping(LogBuildTimeConfig.class, "quarkus.log"), DiscoveredLogComponents.ofEmpty(), new HashMap(), false, none, new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), none, LaunchMode.valueOf("NORMAL"), true);
  }

  public Object[] $quarkus$createArray() {
    Object[] ret = new Object[0];
    return ret;
  }
}
