/*
 * Creates a router at startup and then a second object derived from it, storing them as proxykey62
 * and proxykey63. The two calls must run in this order, because createMutinyRouter reads
 * proxykey62 back from the context after initializeRouter has stored it. The initializeRouter task
 * adds routes to proxykey62 and finalizeRouter reads both keys, so this task must run ahead of
 * both.
 */
package io.quarkus.deployment.steps;

import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(
                context,
                $quarkus$createArray()
        );
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig
                = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig ManagementInterfaceBuildTimeConfig
                = io.quarkus.runtime.generated.Config.ManagementInterfaceBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration
                = io.quarkus.runtime.generated.Config.HttpConfiguration;
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration ManagementInterfaceConfiguration
                = io.quarkus.runtime.generated.Config.ManagementInterfaceConfiguration;
        io.quarkus.runtime.RuntimeValue arg33 = new io.quarkus.runtime.RuntimeValue(
                HttpConfiguration
        );
        io.quarkus.runtime.RuntimeValue arg34 = new io.quarkus.runtime.RuntimeValue(
                ManagementInterfaceConfiguration
        );
        VertxHttpRecorder recorder = new VertxHttpRecorder(
                HttpBuildTimeConfig,
                ManagementInterfaceBuildTimeConfig,
                arg33,
                arg34
        );
        {
            // The initializeRouter task calls this same recorder method with the same Supplier key
            // but stores its result as proxykey305, so the two keys keep the two results apart.
            Object result = recorder.initializeRouter(
                    ((java.util.function.Supplier) context.getValue(
                            "proxykey40"
                    ))
            );

            context.putValue(
                    "proxykey62",
                    result
            );
        }
        {
            // This reads proxykey62 from the context instead of using the local result, so the put
            // above must come first or the lookup would miss this router.
            Object result = recorder.createMutinyRouter(
                    ((io.quarkus.runtime.RuntimeValue) context.getValue(
                            "proxykey62"
                    ))
            );

            context.putValue(
                    "proxykey63",
                    result
            );
        }
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[0];
        return args;
    }
}
