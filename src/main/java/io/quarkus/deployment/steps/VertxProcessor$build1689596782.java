/*
 * Calls configureVertx and then forceStart on a VertxEventBusConsumerRecorder at startup, and
 * stores the value returned by forceStart as proxykey141. configureVertx gets the Supplier under
 * proxykey40, the NORMAL launch mode, the ShutdownContext and three empty collections. forceStart
 * is then called with the same Supplier, so configuration always comes before the start call.
 */
package io.quarkus.deployment.steps;

import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

public class VertxProcessor$build1689596782 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(
                context,
                $quarkus$createArray()
        );
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder recorder = new VertxEventBusConsumerRecorder(
        );

        {
            // The two lists and the HashMap are created empty and passed to configureVertx as they
            // are, at positions two, six and five.
            java.util.List arg33 = new java.util.ArrayList(
            );
            java.util.Map map = new java.util.HashMap(
            );
            java.util.List arg34 = new java.util.ArrayList(
            );
            java.util.function.Supplier arg35 = (java.util.function.Supplier) context.getValue(
                    "proxykey40"
            );
            io.quarkus.runtime.LaunchMode arg36 = io.quarkus.runtime.LaunchMode.valueOf(
                    "NORMAL"
            );
            io.quarkus.runtime.ShutdownContext arg37 = (io.quarkus.runtime.ShutdownContext) context.getValue(
                    "io.quarkus.runtime.ShutdownContext"
            );
            recorder.configureVertx(
                    arg35,
                    arg33,
                    arg36,
                    arg37,
                    map,
                    arg34
            );
            Object result = recorder.forceStart(
                    ((java.util.function.Supplier) context.getValue(
                            "proxykey40"
                    ))
            );

            context.putValue(
                    "proxykey141",
                    result
            );
        }
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[0];
        return args;
    }
}
