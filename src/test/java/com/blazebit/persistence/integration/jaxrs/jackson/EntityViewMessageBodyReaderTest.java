/*
 * Starts the program once for the class and checks two things. A GET to /api/pipelines must get a
 * 404 with an empty body. The EntityViewMessageBodyReader bean the container holds must be among
 * RESTEasy's provider instances, with its injected fields filled in.
 */
package com.blazebit.persistence.integration.jaxrs.jackson;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.annotation.Annotation;
import java.net.http.HttpResponse;

import jakarta.enterprise.inject.Instance;
import jakarta.ws.rs.core.MediaType;

import org.jboss.resteasy.spi.ResteasyProviderFactory;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.debezium.platform.data.model.PipelineEntity;
import io.quarkus.arc.Arc;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.runner.StartedProgram;

class EntityViewMessageBodyReaderTest {

    @BeforeAll
    static void start() {
        StartedProgram.start();
    }

    @Test
    void requestUnderApiGetsTheRuntimesNotFound() throws Exception {
        HttpResponse<String> response = StartedProgram.get("/api/pipelines", null);
        assertEquals(404, response.statusCode());
        // the router's own 404 has a page; RESTEasy's has no body
        assertEquals("", response.body());
    }

    @Test
    void runtimeHoldsTheReaderThatTheContainerCreated() {
        EntityViewMessageBodyReader reader = Arc.container().instance(EntityViewMessageBodyReader.class).get();
        // The reader taken from the container must be among the provider instances that RESTEasy's
        // factory holds.
        assertTrue(ResteasyProviderFactory.getInstance().getProviderInstances().contains(reader));
        // Calling get() resolves the Instance, so this fails if the bean behind entityViewManager,
        // or objectMapper on the next line, cannot be resolved.
        assertNotNull(((Instance<?>) field(reader, "entityViewManager")).get());
        assertNotNull(((Instance<?>) field(reader, "objectMapper")).get());
        assertNotNull(field(reader, "paramConverterProviders"));
        assertNotNull(field(reader, "providers"));
        assertNotNull(field(reader, "uriInfo"));
        // The reader reports PipelineEntity as not readable for application/json, so JAX-RS leaves
        // that type to other readers.
        assertFalse(reader.isReadable(PipelineEntity.class, PipelineEntity.class, new Annotation[0], MediaType.APPLICATION_JSON_TYPE));
    }

    /**
     * Reads a private field through ArC's Reflections helper, naming the declaring class
     * explicitly.
     */
    static Object field(EntityViewMessageBodyReader reader, String name) {
        return Reflections.readField(EntityViewMessageBodyReader.class, name, reader);
    }
}
