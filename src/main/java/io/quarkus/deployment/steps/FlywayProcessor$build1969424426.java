/*
 * Tells the Flyway recorder what migrations the application has: one SQL file path, no migration
 * classes and no callback classes. The recorder wraps the Flyway runtime configuration in a
 * RuntimeValue. Nothing is read from or stored in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.flyway.runtime.FlywayRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.ArrayList;
import java.util.HashMap;

public class FlywayProcessor$build1969424426 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("FlywayProcessor.build");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] $quarkus$parameters) {
    FlywayRecorder recorder;
    recorder = new FlywayRecorder(new RuntimeValue(Config.FlywayRuntimeConfig));
    ArrayList files = new ArrayList();
    files.add("db/migration/V1__schema.sql");
    recorder.setApplicationMigrationFiles(files);
    // Empty collections are passed rather than null for the classes and callbacks, so the recorder
    // always receives a list and a map.
    recorder.setApplicationMigrationClasses(new ArrayList());
    recorder.setApplicationCallbackClasses(new HashMap());
  }

  public Object[] $quarkus$createArray() {
    Object[] ret = new Object[0];
    return ret;
  }
}
