/*
 * Serves a WebSocket that finds a pipeline by the numeric id in its path. It then polls a log
 * reader, opened under the pipeline's name, every 200 ms and sends what each poll yields. The
 * reader is closed whenever the stream ends.
 */
package io.debezium.platform.api;

import java.time.Duration;

import jakarta.inject.Inject;

import org.hibernate.Session;

import io.debezium.platform.data.model.PipelineEntity;
import io.debezium.platform.environment.PipelineLogs;
import io.quarkus.websockets.next.CloseReason;
import io.quarkus.websockets.next.OnOpen;
import io.quarkus.websockets.next.WebSocket;
import io.quarkus.websockets.next.WebSocketConnection;
import io.smallrye.mutiny.Multi;

/**
 * Streams the log of a pipeline, a text message a line, following new lines until the client closes.
 */
@WebSocket(path = "/api/pipelines/{id}/logs/stream")
public class PipelineLogsEndpoint {

    static final Duration POLL_INTERVAL = Duration.ofMillis(200);

    @Inject
    Session session;
    @Inject
    PipelineLogs logs;

    @OnOpen
    public Multi<String> onOpen(WebSocketConnection connection) {
        String id = connection.pathParam("id");
        // Long.valueOf throws NumberFormatException for a non-numeric id such as "abc", so the
        // open fails before any lookup.
        PipelineEntity pipeline = session.find(PipelineEntity.class, Long.valueOf(id));
        if (pipeline == null) {
            connection.closeAndAwait(new CloseReason(CloseReason.NORMAL.getCode(), "No pipeline with id " + id));
            return Multi.createFrom().empty();
        }
        PipelineLogs.Reader reader = logs.open(pipeline.getName());
        // Ticks that arrive while lines are still being sent are dropped, not queued. The first
        // tick that finds the connection closed completes the stream, and that triggers the close
        // below.
        return Multi.createFrom().ticks().every(POLL_INTERVAL).onOverflow().drop()
                .select().first(tick -> connection.isOpen())
                .onItem().transformToIterable(tick -> reader.newLines())
                .onTermination().invoke(() -> {
                    try {
                        reader.close();
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                });
    }
}
