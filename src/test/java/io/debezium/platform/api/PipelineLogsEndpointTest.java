/*
 * Runs the program and tests the WebSocket at /api/pipelines/{id}/logs/stream. Client collects
 * whole text messages in a queue and records the close reason. pipeline() commits a PipelineEntity
 * so the endpoint can find it, and log() gives the file under the pipeline.logs.directory system
 * property that each test writes. The tests check that existing lines arrive as one message per
 * line and that appended lines follow. They also check that a partial line waits for its end, that
 * a long file arrives in full, and that an unknown id closes the socket with a reason.
 */
package io.debezium.platform.api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.http.HttpClient;
import java.net.http.WebSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import jakarta.transaction.TransactionManager;

import org.hibernate.Session;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.debezium.platform.data.model.PipelineEntity;
import io.quarkus.arc.Arc;
import io.quarkus.runner.StartedProgram;

class PipelineLogsEndpointTest {

    @BeforeAll
    static void start() {
        StartedProgram.start();
    }

    /** Collects the messages and the closing of a connection. */
    static class Client implements WebSocket.Listener {
        /**
         * Each entry is one whole message, queued once its last fragment arrives; next() reads
         * from it.
         */
        final BlockingQueue<String> messages = new LinkedBlockingQueue<>();
        /**
         * Completed with the close reason by onClose.
         */
        final CompletableFuture<String> closed = new CompletableFuture<>();
        /**
         * Holds the fragments of the message in progress; listener methods are invoked one at a
         * time, so it needs no locking.
         */
        final StringBuilder message = new StringBuilder();

        WebSocket connect(String id) throws Exception {
            // Blocks up to 10 seconds for the handshake; a failure or timeout is thrown from get.
            return HttpClient.newHttpClient().newWebSocketBuilder()
                    .buildAsync(StartedProgram.uri("ws", "/api/pipelines/" + id + "/logs/stream"), this).get(10, TimeUnit.SECONDS);
        }

        @Override
        public CompletionStage<?> onText(WebSocket webSocket, CharSequence data, boolean last) {
            message.append(data);
            // A message can come in fragments, and only the fragment with last set queues the
            // joined text and clears the buffer. For example, fragments "fir" and then "st" with
            // last set give the message "first".
            if (last) {
                messages.add(message.toString());
                message.setLength(0);
            }
            // Asks for one more message; without this, no further onText calls arrive.
            webSocket.request(1);
            // Returning null means the data can be released at once; it has already been copied
            // into the buffer.
            return null;
        }

        @Override
        public CompletionStage<?> onClose(WebSocket webSocket, int statusCode, String reason) {
            closed.complete(reason);
            return null;
        }

        String next() throws InterruptedException {
            // Returns null after 10 seconds without a message, so the assertion fails instead of
            // hanging.
            return messages.poll(10, TimeUnit.SECONDS);
        }
    }

    static PipelineEntity pipeline(String name) throws Exception {
        // The entity is committed in its own transaction so that the endpoint, working outside
        // this transaction, can load it.
        TransactionManager transactions = Arc.container().instance(TransactionManager.class).get();
        PipelineEntity pipeline = new PipelineEntity();
        pipeline.setName(name);
        transactions.begin();
        Arc.container().instance(Session.class).get().persist(pipeline);
        transactions.commit();
        return pipeline;
    }

    static Path log(String name) throws Exception {
        Path log = Path.of(System.getProperty("pipeline.logs.directory"), name + ".log");
        // Creates the log directory if it is missing; each test writes the file itself.
        Files.createDirectories(log.getParent());
        return log;
    }

    @Test
    void streamsTheLogAndFollowsIt() throws Exception {
        PipelineEntity pipeline = pipeline("inventory");
        Path log = log("inventory");
        Files.writeString(log, "first\nsecond\n");

        Client client = new Client();
        WebSocket socket = client.connect(pipeline.getId().toString());
        assertEquals("first", client.next());
        assertEquals("second", client.next());
        // Appended while the socket is open, so the message can only come from the endpoint
        // following the file.
        Files.writeString(log, "third\n", StandardOpenOption.APPEND);
        assertEquals("third", client.next());
        // a line is sent once its end is written, not in the pieces that its writer flushes
        Files.writeString(log, "fou", StandardOpenOption.APPEND);
        // Waits three poll intervals while the file ends in "fou" with no line end; those polls
        // must send nothing, so the next message is "fourth" and not "fou".
        Thread.sleep(PipelineLogsEndpoint.POLL_INTERVAL.toMillis() * 3);
        Files.writeString(log, "rth\n", StandardOpenOption.APPEND);
        assertEquals("fourth", client.next());
        // Closes from the client side and waits until the close frame is sent.
        socket.sendClose(WebSocket.NORMAL_CLOSURE, "done").get(10, TimeUnit.SECONDS);
    }

    @Test
    void sendsALogLongerThanAPollCanSend() throws Exception {
        PipelineEntity pipeline = pipeline("orders");
        // Writes 20000 lines of 5 bytes, 100000 bytes in all, before the connection opens; every
        // line must then arrive in order.
        Files.writeString(log("orders"), "line\n".repeat(20000));

        Client client = new Client();
        WebSocket socket = client.connect(pipeline.getId().toString());
        for (int i = 0; i < 20000; i++) {
            assertEquals("line", client.next());
        }
        socket.sendClose(WebSocket.NORMAL_CLOSURE, "done").get(10, TimeUnit.SECONDS);
    }

    @Test
    void closesForPipelineThatDoesNotExist() throws Exception {
        Client client = new Client();
        // Id 404 is taken to be one that no stored pipeline has; the returned socket is not kept
        // because the server closes it.
        client.connect("404");
        // The close reason names the requested id.
        assertEquals("No pipeline with id 404", client.closed.get(10, TimeUnit.SECONDS));
    }
}
