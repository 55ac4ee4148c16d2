/*
 * Creates the WebSocket endpoint handler at start-up. The server recorder is built from the
 * quarkus.websockets-next.server mapping in the global SmallRyeConfig. The handler is created for
 * one endpoint at /api/pipelines/{id}/logs/stream and stored in the startup context for the router
 * tasks after it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.next.WebSocketsServerRuntimeConfig;
import io.quarkus.websockets.next.runtime.WebSocketServerRecorder;
import io.smallrye.config.SmallRyeConfig;
import org.eclipse.microprofile.config.ConfigProvider;

public class WebSocketProcessor$registerRoutes409302017 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("WebSocketProcessor.registerRoutes");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] $quarkus$parameters) {
    WebSocketServerRecorder recorder;
    recorder = new WebSocketServerRecorder(((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(WebSocketsServerRuntimeConfig.class, "quarkus.websockets-next.server"));
    // The first name is the endpoint class name with _WebSocketServerEndpoint appended, and the
    // second is that class; {id} is a path parameter that clients fill in, as
    // PipelineLogsEndpointTest does.
    context.putValue("proxykey176", recorder.createEndpointHandler("io.debezium.platform.api.PipelineLogsEndpoint_WebSocketServerEndpoint", "io.debezium.platform.api.PipelineLogsEndpoint", true, true, "/api/pipelines/{id}/logs/stream"));
  }

  public Object[] $quarkus$createArray() {
    Object[] ret = new Object[0];
    return ret;
  }
}
