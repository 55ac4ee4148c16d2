/*
 * Drives start-up through one shared StartupContext. Loading the class reads the configuration
 * into Config, creates the context and runs the first task list. doStart stores the command-line
 * arguments, runs the second list ending with opening the HTTP socket, and prints the start-up
 * time. doStop only closes the context. Tasks hand values to each other with putValue and getValue
 * on that context, so a task that reads a key must be listed after the task that puts it.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.List;

/**
 * The application that Quarkus.run loads: its static init runs the static-init tasks and doStart the
 * runtime ones, each after the tasks whose values it reads.
 */
public class ApplicationImpl extends Application {
  /**
   * Static so that the tasks run by doStart can read values stored during static init.
   */
  static StartupContext STARTUP_CONTEXT;

  static {
    Timing.staticInitStarted(false);
    // Runs before any task because the tasks read Config's static fields and the global
    // SmallRyeConfig that readConfig installs.
    Config.readConfig();
    STARTUP_CONTEXT = new StartupContext();
    // Runs in the order listed; for example, VertxProcessor's currentContextFactory comes before
    // ArcProcessor's initializeContainer.
    run(
        new VertxCoreProcessor$ioThreadDetector1463825589(),
        new BlockingOperationControlBuildStep$blockingOP644194099(),
        new SmallRyeContextPropagationProcessor$buildStatic2047040904(),
        new JacksonProcessor$supportBean34157333(),
        new SmallRyeOpenApiProcessor$registerAnnotatedUserDefinedRuntimeFilters812236379(),
        new SyntheticBeansProcessor$initStatic1190120725(),
        new HibernateOrmCdiProcessor$generateDataSourceBeans1307372638(),
        new HibernateOrmCdiProcessor$generateJpaConfigBean206468564(),
        new NarayanaJtaProcessor$build1692556530(),
        new FlywayProcessor$build1969424426(),
        new HibernateOrmProcessor$build473116876(),
        new ResteasyStandaloneBuildStep$staticInit558746352(),
        new SmallRyeOpenApiProcessor$build2082272114(),
        new VertxProcessor$currentContextFactory2092753367(),
        new ArcProcessor$initializeContainer172812906(),
        new VertxCoreProcessor$createVertxContextHandlers780169010(),
        new ArcProcessor$notifyBeanContainerListeners926010551());
  }

  public ApplicationImpl() {
    super(false);
  }

  /**
   * Deploys each task in turn on the shared context; an exception from one task propagates and the
   * tasks after it never run.
   */
  static void run(StartupTask... tasks) {
    for (StartupTask task : tasks) {
      task.deploy(STARTUP_CONTEXT);
    }
  }

  @Override
  protected void doStart(String[] args) {
    Timing.mainStarted();
    // The arguments are stored before the runtime tasks run, so every one of them can read them
    // from the context.
    STARTUP_CONTEXT.setCommandLineArguments(args);
    // The TLS task reads a Vert.x supplier, so it comes after the Vert.x tasks. The Swagger UI and
    // WebSocket handler tasks come before initializeRouter, and openSocket is last.
    run(
        new LoggingResourceProcessor$setupLoggingRuntimeInit1349827155(),
        new VertxCoreProcessor$createVertxThreadFactory67649538(),
        new ThreadPoolSetup$createExecutor2117483448(),
        new VirtualThreadsProcessor$setup1158436057(),
        new SmallRyeContextPropagationProcessor$build995273033(),
        new VertxCoreProcessor$eventLoopCount1012482323(),
        new VertxCoreProcessor$build1754895780(),
        new VertxProcessor$build1689596782(),
        new TlsRegistryProcessor$initializeCertificate718157315(),
        new WebSocketProcessor$serverSyntheticBeans1564465839(),
        new WebSocketProcessor$clientSyntheticBeans956979953(),
        new NarayanaJtaProcessor$startRecoveryService308315572(),
        new DataSourcesExcludedFromHealthChecksProcessor$produceBean229066256(),
        new AgroalProcessor$generateDataSourceSupportBean552218331(),
        new AgroalProcessor$generateDataSourceBeans582287310(),
        new FlywayProcessor$createBeans154258975(),
        new HibernateOrmProcessor$setupPersistenceProvider1107214465(),
        new EntityViewProcessor$produceBeans1261109862(),
        new SmallRyeOpenApiProcessor$registerAutoSecurityFilter558224858(),
        new VertxHttpProcessor$preinitializeRouter1141331088(),
        new SyntheticBeansProcessor$initRuntime975230615(),
        new FlywayProcessor$startActions2132562347(),
        new HibernateOrmProcessor$startPersistenceUnits1931286722(),
        new VertxHttpProcessor$bodyHandler1176441513(),
        new VertxHttpProcessor$cors1346151402(),
        new ResteasyStandaloneBuildStep$boot744341092(),
        new ResteasyStandaloneBuildStep$addDefaultAuthFailureHandler1577637714(),
        new SmallRyeOpenApiProcessor$handler458580807(),
        new SwaggerUiProcessor$registerSwaggerUiHandler1853629073(),
        new WebSocketProcessor$registerRoutes409302017(),
        new VertxHttpProcessor$initializeRouter938601780(),
        new StaticResourcesProcessor$runtimeInit860891204(),
        new VertxHttpProcessor$finalizeRouter992900573(),
        new VertxHttpProcessor$openSocket1753087980());
    // Printed after the last task, so the reported time includes opening the socket; the only
    // active profile listed is prod.
    Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "3.17.5",
        "agroal, cdi, flyway, hibernate-orm, jdbc-h2, narayana-jta, resteasy, smallrye-context-propagation, smallrye-openapi, swagger-ui, vertx, websockets-next",
        List.of("prod"), false, false);
  }

  @Override
  protected void doStop() {
    STARTUP_CONTEXT.close();
  }

  @Override
  public String getName() {
    // The same name is printed at start-up through getName().
    return "back-end";
  }
}
