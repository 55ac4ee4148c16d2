/*
 * Builds an execution context handler through a new recorder and stores it in the shared startup
 * context, where later startup work can fetch it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxContextHandlers780169010 implements StartupTask {

    public VertxCoreProcessor$createVertxContextHandlers780169010() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        // The array is empty, so deploy_0 gets no recorded arguments and never reads them.
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        final VertxCoreRecorder recorder = new VertxCoreRecorder();
        // Later tasks must use this exact key to retrieve the handler.
        context.putValue("proxykey23",
                recorder.executionContextHandler(true));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
