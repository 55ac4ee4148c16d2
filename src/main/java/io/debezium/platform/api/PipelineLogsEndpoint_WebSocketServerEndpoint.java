package io.debezium.platform.api;

import io.quarkus.websockets.next.InboundProcessingMode;
import io.quarkus.websockets.next.WebSocketConnection;
import io.quarkus.websockets.next.runtime.Codecs;
import io.quarkus.websockets.next.runtime.ContextSupport;
import io.quarkus.websockets.next.runtime.SecuritySupport;
import io.quarkus.websockets.next.runtime.WebSocketConnectionBase;
import io.quarkus.websockets.next.runtime.WebSocketEndpointBase;
import io.smallrye.mutiny.Multi;
import io.smallrye.mutiny.Uni;

/**
 * The endpoint that WebSocketServerRecorder instantiates for PipelineLogsEndpoint: on open it calls
 * the bean's @OnOpen method on a worker thread and sends each item of the returned Multi as text.
 */
public class PipelineLogsEndpoint_WebSocketServerEndpoint extends WebSocketEndpointBase {

	public PipelineLogsEndpoint_WebSocketServerEndpoint(WebSocketConnectionBase connection, Codecs codecs,
			ContextSupport contextSupport, SecuritySupport securitySupport) {
		super(connection, codecs, contextSupport, securitySupport);
	}

	public InboundProcessingMode inboundProcessingMode() {
		return InboundProcessingMode.SERIAL;
	}

	public String beanIdentifier() {
		return "io.debezium.platform.api.PipelineLogsEndpoint";
	}

	public ExecutionModel onOpenExecutionModel() {
		return ExecutionModel.WORKER_THREAD;
	}

	protected Uni<Void> doOnOpen(Object message) {
		// a throw is handed on as a failed Uni, else it would be lost
		try {
			Multi multi = ((PipelineLogsEndpoint) beanInstance()).onOpen((WebSocketConnection) this.connection);
			return multiText(multi, line -> sendText((String) line, false));
		} catch (Throwable e) {
			return Uni.createFrom().failure(e);
		}
	}
}
