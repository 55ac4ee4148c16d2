/*
 * Tests the program started by StartedProgram: a request to a path with no route returns 404, and
 * the container returns the recorder's Vertx instance, a router with an /api route and an executor
 * that runs tasks.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.ScheduledExecutorService;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.quarkus.arc.Arc;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;

class ApplicationImplTest {

    @BeforeAll
    static void start() {
        // Starts the program only on the first call, so it is shared with other test classes.
        StartedProgram.start();
    }

    @Test
    void pathThatNoRouteServesIsNotFound() throws Exception {
        assertEquals(404, StartedProgram.get("/no/such/path", null).statusCode());
    }

    @Test
    void containerHoldsTheValuesOfTheStartUpTasks() throws Exception {
        assertSame(VertxCoreRecorder.getVertx().get(), Arc.container().instance(Vertx.class).get());
        assertTrue(Arc.container().instance(Router.class).get().getRoutes().stream().anyMatch(route -> "/api".equals(route.getPath())));
        // Waiting on the future shows that the executor really runs submitted work.
        assertEquals("run", Arc.container().instance(ScheduledExecutorService.class).get().submit(() -> "run").get());
    }
}
