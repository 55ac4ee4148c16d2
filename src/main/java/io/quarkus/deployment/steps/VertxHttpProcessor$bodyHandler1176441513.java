/*
 * Builds the request body handler at startup and stores it in the StartupContext under proxykey59,
 * where the finalizeRouter task reads it back as a Vert.x Handler, so this task has to run before
 * that one. deploy labels the step and calls deploy_0, which builds a VertxHttpRecorder from the
 * static config objects in io.quarkus.runtime.generated.Config and asks it for the handler.
 */
package io.quarkus.deployment.steps;

import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$bodyHandler1176441513 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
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
        // The two runtime configurations are wrapped in RuntimeValue for the recorder constructor,
        // while the two build-time configs go in as they are.
        io.quarkus.runtime.RuntimeValue arg1 = new io.quarkus.runtime.RuntimeValue(
                HttpConfiguration
        );
        io.quarkus.runtime.RuntimeValue arg2 = new io.quarkus.runtime.RuntimeValue(
                ManagementInterfaceConfiguration
        );
        Object result = new VertxHttpRecorder(
                HttpBuildTimeConfig,
                ManagementInterfaceBuildTimeConfig,
                arg1,
                arg2
        ).createBodyHandler(
        );

        context.putValue(
                "proxykey59",
                result
        );
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[0];
        return args;
    }
}
