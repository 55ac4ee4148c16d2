/*
 * Creates the WebSocket client context at start-up and stores it in the startup context for the
 * tasks that run after it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.next.runtime.WebSocketClientRecorder;

import java.util.HashMap;

public class WebSocketProcessor$clientSyntheticBeans956979953 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("WebSocketProcessor.clientSyntheticBeans");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] $quarkus$parameters) {
    WebSocketClientRecorder recorder;
    recorder = new WebSocketClientRecorder();
    // The HashMap is new and stays empty; nothing is added before createContext receives it.
    context.putValue("proxykey149", recorder.createContext(new HashMap()));
  }

  public Object[] $quarkus$createArray() {
    Object[] ret = new Object[0];
    return ret;
  }
}
