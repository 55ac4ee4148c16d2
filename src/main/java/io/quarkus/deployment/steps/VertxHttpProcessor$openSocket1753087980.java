/*
 * Starts the HTTP server at startup. deploy_0 builds a VertxHttpRecorder from the static configs,
 * fetches two Suppliers and the ShutdownContext from the StartupContext, and passes them with
 * fixed flags to startServer. Unlike the router tasks, it stores nothing back into the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

/**
 * Startup task that starts the HTTP server. It reads proxykey40, proxykey12 and the
 * ShutdownContext, which earlier tasks must have placed in the context.
 */
public class VertxHttpProcessor$openSocket1753087980 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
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
        io.quarkus.runtime.RuntimeValue arg34 = new io.quarkus.runtime.RuntimeValue(
                HttpConfiguration
        );
        io.quarkus.runtime.RuntimeValue arg35 = new io.quarkus.runtime.RuntimeValue(
                ManagementInterfaceConfiguration
        );
        VertxHttpRecorder recorder = new VertxHttpRecorder(
                HttpBuildTimeConfig,
                ManagementInterfaceBuildTimeConfig,
                arg34,
                arg35
        );
        // The list of WebSocket sub-protocols is passed to startServer empty.
        java.util.List websocketSubProtocols = new java.util.ArrayList(
        );
        java.util.function.Supplier arg33 = (java.util.function.Supplier) context.getValue(
                "proxykey40"
        );
        // The ShutdownContext is stored under its fully qualified class name rather than a
        // numbered proxykey entry; VertxProcessor.build looks it up the same way.
        io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) context.getValue(
                "io.quarkus.runtime.ShutdownContext"
        );
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf(
                "NORMAL"
        );
        java.util.function.Supplier arg36 = (java.util.function.Supplier) context.getValue(
                "proxykey12"
        );
        try {
        // The four boolean flags are fixed as false, true, false and true at argument positions
        // four, five, eight and nine. The empty sub-protocol list goes at position seven.
        recorder.startServer(
                arg33,
                shutdownContext,
                launchMode,
                false,
                true,
                arg36,
                websocketSubProtocols,
                false,
                true
        );
        } catch (java.io.IOException e) {
            // deploy_0 declares no checked exceptions, so an IOException from startServer is
            // rethrown as UncheckedIOException with the original as its cause, and the task fails
            // with an unchecked exception.
            throw new java.io.UncheckedIOException(e);
        }
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[0];
        return args;
    }
}
