/*
 * Reads the WebSocket server runtime config mapping, builds a WebSocketServerRecorder from it, and
 * stores the recorder's connectionSupplier result in the StartupContext as proxykey150.
 */
package io.quarkus.deployment.steps;

public class WebSocketProcessor$serverSyntheticBeans1564465839 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("WebSocketProcessor.serverSyntheticBeans");
        deploy_0(
                context,
                $quarkus$createArray()
        );
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.websockets.next.WebSocketsServerRuntimeConfig WebSocketsServerRuntimeConfig
                = null;
        {
            // The MicroProfile Config is cast to SmallRyeConfig for getConfigMapping, which throws
            // ClassCastException with any other implementation. The mapping is bound under the
            // "quarkus.websockets-next.server" prefix.
            org.eclipse.microprofile.config.Config config = org.eclipse.microprofile.config.ConfigProvider.getConfig(
            );
            WebSocketsServerRuntimeConfig = ((io.smallrye.config.SmallRyeConfig) config).getConfigMapping(
                    io.quarkus.websockets.next.WebSocketsServerRuntimeConfig.class,
                    "quarkus.websockets-next.server"
            );

        }
        io.quarkus.websockets.next.runtime.WebSocketServerRecorder WebSocketServerRecorder
                = new io.quarkus.websockets.next.runtime.WebSocketServerRecorder(WebSocketsServerRuntimeConfig);
        Object result = WebSocketServerRecorder.connectionSupplier(
                );

        context.putValue(
                "proxykey150",
                result
        );
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[0];
        return args;
    }
}
