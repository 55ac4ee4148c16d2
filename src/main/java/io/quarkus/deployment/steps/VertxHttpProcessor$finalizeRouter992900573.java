/*
 * Assembles the final HTTP routing setup at startup from values that earlier tasks left in the
 * StartupContext. deploy_0 first creates a graceful shutdown handler and stores it as proxykey307.
 * It then passes the routers under proxykey62 and proxykey305 to mountFrameworkRouter with the
 * "/q/" prefix and builds a three-entry filter list. Last, it gathers the remaining handlers,
 * beans and configs and hands them all to a single finalizeRouter call. Within this document,
 * proxykey62 and proxykey63 come from the preinitializeRouter task, proxykey305 from
 * initializeRouter and proxykey59 from bodyHandler.
 */
package io.quarkus.deployment.steps;

import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

/**
 * Startup task that wires up the final router. It reads proxykey29, 40, 42, 59, 62, 63, 181, 188,
 * 298, 301 and 305 from the StartupContext, so the tasks that store those keys must run first.
 */
public class VertxHttpProcessor$finalizeRouter992900573 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(
                context,
                $quarkus$createArray()
        );
    }

    /**
     * Every input comes from the StartupContext or from static config fields, not from args, which
     * deploy passes as a zero-length array.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig
                = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig ManagementInterfaceBuildTimeConfig
                = io.quarkus.runtime.generated.Config.ManagementInterfaceBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration
                = io.quarkus.runtime.generated.Config.HttpConfiguration;
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration ManagementInterfaceConfiguration
                = io.quarkus.runtime.generated.Config.ManagementInterfaceConfiguration;
        io.quarkus.runtime.RuntimeValue arg1 = new io.quarkus.runtime.RuntimeValue(
                HttpConfiguration
        );
        io.quarkus.runtime.RuntimeValue arg2 = new io.quarkus.runtime.RuntimeValue(
                ManagementInterfaceConfiguration
        );
        // One recorder instance serves every call in this method, so the shutdown handler, the
        // router mount and finalizeRouter all go through the same object.
        VertxHttpRecorder recorder = new VertxHttpRecorder(
                HttpBuildTimeConfig,
                ManagementInterfaceBuildTimeConfig,
                arg1,
                arg2
        );
        {
            // The result is stored first because it is read back further down as arg24 and cast to
            // GracefulShutdownFilter; a result of any other type would fail that cast with
            // ClassCastException.
            Object result = recorder.createGracefulShutdownHandler(
            );

            context.putValue(
                    "proxykey307",
                    result
            );
        }
        {
            io.quarkus.runtime.RuntimeValue arg4 = (io.quarkus.runtime.RuntimeValue) context.getValue(
                    "proxykey62"
            );
            io.quarkus.runtime.RuntimeValue arg5 = (io.quarkus.runtime.RuntimeValue) context.getValue(
                    "proxykey305"
            );
            // Both routers must already be in the context: in this document proxykey62 is stored
            // by preinitializeRouter and proxykey305 by initializeRouter, so those tasks must run
            // before this one.
            recorder.mountFrameworkRouter(
                    arg4,
                    arg5,
                    "/q/"
            );
        }
        java.util.List filters;
        {
            // The capacity of 3 matches the three filters added below. Each SimpleFilter pairs a
            // handler looked up from the context with a priority and a failure flag, and the list
            // keeps insertion order, so it holds priorities 300, Integer.MIN_VALUE + 1 and 199 in
            // that order, unsorted.
            java.util.ArrayList tmpList = new java.util.ArrayList(
                    3
            );
            {
                // io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter
                io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter i1
                        = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter(
                        );

                i1.setFailureHandler(
                        false
                );
                i1.setHandler(
                        ((io.vertx.core.Handler) context.getValue(
                                "proxykey29"
                        ))
                );
                // Of the two non-failure filters, this one carries the larger priority: 300,
                // against 199 for the proxykey301 handler.
                i1.setPriority(
                        300
                );
                tmpList.add(
                        i1
                );
            }
            {
                // io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter
                io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter i2
                        = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter(
                        );

                // This is the only entry of the three with the failure flag set to true.
                i2.setFailureHandler(
                        true
                );
                i2.setHandler(
                        ((io.vertx.core.Handler) context.getValue(
                                "proxykey298"
                        ))
                );
                // Integer.MIN_VALUE + 1 places this failure handler below every other filter in the
                // list.
                i2.setPriority(
                        Integer.MIN_VALUE + 1
                );
                tmpList.add(
                        i2
                );
            }
            {
                // io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter
                io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter i3
                        = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter(
                        );

                i3.setFailureHandler(
                        false
                );
                i3.setHandler(
                        ((io.vertx.core.Handler) context.getValue(
                                "proxykey301"
                        ))
                );
                i3.setPriority(
                        199
                );
                tmpList.add(
                        i3
                );
            }

            filters = tmpList;
        }
        // The management interface filters and the error page actions stay empty; only the
        // filters list carries entries.
        java.util.List managementInterfaceFilters = new java.util.ArrayList(
        );
        // The live reload config is taken from the field named LiveReloadConfig_2 on
        // io.quarkus.runtime.generated.Config, not from one named LiveReloadConfig.
        io.quarkus.runtime.LiveReloadConfig LiveReloadConfig
                = io.quarkus.runtime.generated.Config.LiveReloadConfig_2;
        // This one empty Optional instance is passed twice to finalizeRouter, at the seventh
        // argument position and at the last.
        java.util.Optional arg8 = java.util.Optional.empty(
        );
        // java.util.function.BooleanSupplier[]
        java.util.function.BooleanSupplier arg10[]
                = new java.util.function.BooleanSupplier[0];
        io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig
                = io.quarkus.runtime.generated.Config.ShutdownConfig;
        // The variable starts as null and is assigned inside the block. The cast of the
        // MicroProfile Config to SmallRyeConfig throws ClassCastException if the provider returns
        // another implementation, and the mapping is bound under the "quarkus.log" prefix.
        io.quarkus.runtime.logging.LogBuildTimeConfig LogBuildTimeConfig
                = null;
        {
            org.eclipse.microprofile.config.Config config = org.eclipse.microprofile.config.ConfigProvider.getConfig(
            );
            LogBuildTimeConfig = ((io.smallrye.config.SmallRyeConfig) config).getConfigMapping(
                    io.quarkus.runtime.logging.LogBuildTimeConfig.class,
                    "quarkus.log"
            );

        }
        java.util.List errorPageActions = new java.util.ArrayList(
        );
        io.quarkus.arc.runtime.BeanContainer arg16 = (io.quarkus.arc.runtime.BeanContainer) context.getValue(
                "proxykey181"
        );
        java.util.function.Consumer arg17 = (java.util.function.Consumer) context.getValue(
                "proxykey188"
        );
        java.util.function.Supplier arg18 = (java.util.function.Supplier) context.getValue(
                "proxykey40"
        );
        // This reads proxykey62 a second time, so it is the same router that was mounted above.
        // proxykey63 holds what preinitializeRouter got from createMutinyRouter on that router.
        io.quarkus.runtime.RuntimeValue arg19 = (io.quarkus.runtime.RuntimeValue) context.getValue(
                "proxykey62"
        );
        io.quarkus.runtime.RuntimeValue arg20 = (io.quarkus.runtime.RuntimeValue) context.getValue(
                "proxykey63"
        );

        io.quarkus.runtime.RuntimeValue arg21 = (io.quarkus.runtime.RuntimeValue) context.getValue(
                "proxykey305"
        );
        // valueOf throws IllegalArgumentException unless the string names a LaunchMode constant.
        io.quarkus.runtime.LaunchMode arg22 = io.quarkus.runtime.LaunchMode.valueOf(
                "NORMAL"
        );
        io.vertx.core.Handler arg23 = (io.vertx.core.Handler) context.getValue(
                "proxykey59"
        );
        io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter arg24
                = (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) context.getValue(
                        "proxykey307"
                );
        java.util.concurrent.Executor arg25 = (java.util.concurrent.Executor) context.getValue(
                "proxykey42"
        );
        // The literal "/q/" at the thirteenth position is the same prefix passed to
        // mountFrameworkRouter above, so changing one without the other makes them differ. The
        // three nulls sit at positions eleven, twenty-one and twenty-two.
        recorder.finalizeRouter(
                arg16,
                arg17,
                filters,
                managementInterfaceFilters,
                arg18,
                LiveReloadConfig,
                arg8,
                arg19,
                arg20,
                arg21,
                null,
                "/",
                "/q/",
                arg22,
                arg10,
                arg23,
                arg24,
                ShutdownConfig,
                arg25,
                LogBuildTimeConfig,
                null,
                null,
                errorPageActions,
                arg8
        );
    }

    /**
     * Returns a new zero-length array on each call, so deploy_0 receives no positional arguments.
     */
    public Object[] $quarkus$createArray() {
        Object[] args = new Object[0];
        return args;
    }
}
