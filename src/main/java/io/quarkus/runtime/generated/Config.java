/*
 * Builds the application's configuration once at start-up and exposes it through static fields.
 * readConfig builds a SmallRyeConfig for the NORMAL launch mode with the mappings that tasks look
 * up by class and prefix. It also adds an interceptor that renames lookups, so asking for
 * quarkus.flyway.default-data-source.x reads quarkus.flyway.x. It installs the result as the
 * global config and then fills each static field from it with ConfigInstantiator. Every field is
 * null until readConfig runs, so every task that reads one depends on ApplicationImpl calling
 * readConfig first.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.smallrye.config.RelocateConfigSourceInterceptor;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

/**
 * The config holder that the Quarkus build generates: it builds the global SmallRyeConfig from
 * application.properties, system properties and the environment, with the mappings that the start-up
 * tasks look up, and fills the config roots that they read as static fields.
 */
public class Config {
  /**
   * The roots below are read by start-up tasks; for example, the CORS and static-resources tasks
   * read HttpConfiguration. They are public and not final, so any code can replace them.
   */
  public static io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;
  public static io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig;
  public static io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig ManagementInterfaceBuildTimeConfig;
  public static io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration;
  public static io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration ManagementInterfaceConfiguration;
  public static io.quarkus.runtime.LiveReloadConfig LiveReloadConfig_2;
  public static io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig;
  public static io.quarkus.virtual.threads.VirtualThreadsConfig VirtualThreadsConfig;
  public static io.quarkus.resteasy.runtime.ResteasyVertxConfig ResteasyVertxConfig;
  public static io.quarkus.jackson.runtime.JacksonBuildTimeConfig JacksonBuildTimeConfig;
  public static io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration TransactionManagerConfiguration;
  public static io.quarkus.flyway.runtime.FlywayRuntimeConfig FlywayRuntimeConfig;
  public static io.quarkus.flyway.runtime.FlywayBuildTimeConfig FlywayBuildTimeConfig;
  public static io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig OpenApiRuntimeConfig;
  public static io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig SwaggerUiRuntimeConfig;

  public static void readConfig() {
    // withValidateUnknown(false) turns off the check for unknown names, so a property that no
    // mapping uses does not fail start-up.
    SmallRyeConfigBuilder builder = ConfigUtils.configBuilder(true, true, LaunchMode.NORMAL).withValidateUnknown(false);
    // ConfigInstantiator names the Jackson root after its class and the default Flyway data source
    // after its field; the Quarkus build reads them without these names
    builder.withInterceptors(new RelocateConfigSourceInterceptor(name -> name.replace("quarkus.jackson-build-time.", "quarkus.jackson.")
        .replace("quarkus.flyway.default-data-source.", "quarkus.flyway.")));
    // Mappings registered here are what getConfigMapping returns, as in the TLS and WebSocket
    // tasks. Several classes share one prefix, such as quarkus.log and quarkus.datasource.
    builder.withMapping(io.quarkus.runtime.logging.LogBuildTimeConfig.class, "quarkus.log");
    builder.withMapping(io.quarkus.runtime.logging.LogRuntimeConfig.class, "quarkus.log");
    builder.withMapping(io.quarkus.runtime.console.ConsoleRuntimeConfig.class, "quarkus.console");
    builder.withMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
    builder.withMapping(io.quarkus.websockets.next.WebSocketsServerRuntimeConfig.class, "quarkus.websockets-next.server");
    builder.withMapping(io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig.class, "quarkus.hibernate-orm");
    builder.withMapping(com.blazebit.persistence.integration.quarkus.runtime.BlazePersistenceConfiguration.class, "quarkus.blaze-persistence");
    builder.withMapping(io.quarkus.tls.runtime.config.TlsConfig.class, "quarkus.tls");
    builder.withMapping(io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig.class, "quarkus.datasource");
    builder.withMapping(io.quarkus.datasource.runtime.DataSourcesRuntimeConfig.class, "quarkus.datasource");
    builder.withMapping(io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig.class, "quarkus.datasource");
    builder.withMapping(io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig.class, "quarkus.datasource");
    // build() fills the mappings, so a missing required property or a value that cannot be
    // converted fails here, before any field below is set.
    SmallRyeConfig config = builder.build();
    // Installed as the global config before the roots are filled, because ConfigInstantiator and
    // the tasks' ConfigProvider.getConfig() calls read the global instance.
    QuarkusConfigFactory.setConfig(config);
    // Each root is created with its no-argument constructor and filled from the global config.
    // Fields are assigned one at a time, so an exception partway leaves the later ones null.
    ThreadPoolConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.ThreadPoolConfig::new);
    HttpBuildTimeConfig = ConfigInstantiator.handleObject(io.quarkus.vertx.http.runtime.HttpBuildTimeConfig::new);
    ManagementInterfaceBuildTimeConfig = ConfigInstantiator.handleObject(io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig::new);
    HttpConfiguration = ConfigInstantiator.handleObject(io.quarkus.vertx.http.runtime.HttpConfiguration::new);
    ManagementInterfaceConfiguration = ConfigInstantiator.handleObject(io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration::new);
    LiveReloadConfig_2 = ConfigInstantiator.handleObject(io.quarkus.runtime.LiveReloadConfig::new);
    ShutdownConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.shutdown.ShutdownConfig::new);
    VirtualThreadsConfig = ConfigInstantiator.handleObject(io.quarkus.virtual.threads.VirtualThreadsConfig::new);
    ResteasyVertxConfig = ConfigInstantiator.handleObject(io.quarkus.resteasy.runtime.ResteasyVertxConfig::new);
    JacksonBuildTimeConfig = ConfigInstantiator.handleObject(io.quarkus.jackson.runtime.JacksonBuildTimeConfig::new);
    TransactionManagerConfiguration = ConfigInstantiator.handleObject(io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration::new);
    FlywayRuntimeConfig = ConfigInstantiator.handleObject(io.quarkus.flyway.runtime.FlywayRuntimeConfig::new);
    FlywayBuildTimeConfig = ConfigInstantiator.handleObject(io.quarkus.flyway.runtime.FlywayBuildTimeConfig::new);
    OpenApiRuntimeConfig = ConfigInstantiator.handleObject(io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig::new);
    SwaggerUiRuntimeConfig = ConfigInstantiator.handleObject(io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig::new);
  }
}
