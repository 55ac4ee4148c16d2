/*
 * Starts the program and uses the container's Session, TransactionManager and StatelessSession to
 * check the pipeline model against the database. inTransaction runs each unit of work in a
 * transaction begun and ended through the TransactionManager. The first test stores a pipeline
 * with its source, vault, destination and transforms and reads it back lazily. The others check
 * that persisting without a request context or a transaction fails, and that a reference to a
 * missing id fails only when first used.
 */
package io.debezium.platform.data.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import jakarta.enterprise.context.ContextNotActiveException;
import jakarta.persistence.EntityNotFoundException;
import jakarta.persistence.TransactionRequiredException;
import jakarta.transaction.TransactionManager;

import org.hibernate.Hibernate;
import org.hibernate.Session;
import org.hibernate.StatelessSession;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.quarkus.arc.Arc;
import io.quarkus.runner.StartedProgram;

class PersistenceTest {

    /**
     * The container's Session, which is usable only when a request context and a transaction are
     * both active, as persistOutsideTransactionFails shows.
     */
    static Session session;
    static TransactionManager transactions;

    @BeforeAll
    static void start() {
        StartedProgram.start();
        session = Arc.container().instance(Session.class).get();
        transactions = Arc.container().instance(TransactionManager.class).get();
    }

    /**
     * Begins a transaction, runs the work and commits, then returns the work's result. Any
     * Throwable from the work or from commit, including a failed assertion, rolls back and is
     * rethrown.
     */
    static <T> T inTransaction(Callable<T> work) throws Exception {
        transactions.begin();
        try {
            T result = work.call();
            transactions.commit();
            return result;
        } catch (Throwable e) {
            transactions.rollback();
            throw e;
        }
    }

    @Test
    void pipelineIsStoredAndLoadedLazily() throws Exception {
        // Stored in a separate committed transaction, so the read below starts without these
        // objects loaded and getReference returns an uninitialized proxy.
        Long id = inTransaction(() -> {
            VaultEntity vault = new VaultEntity();
            vault.setName("secrets");
            session.persist(vault);
            SourceEntity source = new SourceEntity();
            source.setName("orders-db");
            source.setType("postgresql");
            source.setVaults(Set.of(vault));
            source.setConfig(Map.of("port", 5432));
            session.persist(source);
            DestinationEntity destination = new DestinationEntity();
            destination.setName("kafka");
            destination.setConfig(Map.of("topic", "orders"));
            session.persist(destination);
            TransformEntity route = new TransformEntity();
            route.setName("route");
            TransformEntity.Predicate predicate = new TransformEntity.Predicate();
            predicate.setType("topic-matches");
            predicate.setConfig(Map.of("pattern", "orders.*"));
            predicate.setNegate(true);
            route.setPredicate(predicate);
            TransformEntity mask = new TransformEntity();
            mask.setName("mask");
            session.persist(route);
            session.persist(mask);
            PipelineEntity pipeline = new PipelineEntity();
            pipeline.setName("orders");
            pipeline.setLogLevel("DEBUG");
            pipeline.setSource(source);
            pipeline.setDestination(destination);
            // The read-back checks the order route, mask, so the stored list order must be kept.
            pipeline.setTransforms(List.of(route, mask));
            session.persist(pipeline);
            return pipeline.getId();
        });

        inTransaction(() -> {
            // getReference runs no query; the first getter call loads the row, as the two
            // isInitialized checks around getName show.
            PipelineEntity pipeline = session.getReference(PipelineEntity.class, id);
            assertFalse(Hibernate.isInitialized(pipeline));
            assertEquals("orders", pipeline.getName());
            assertTrue(Hibernate.isInitialized(pipeline));
            assertEquals("DEBUG", pipeline.getLogLevel());
            assertEquals("orders-db", pipeline.getSource().getName());
            // This equals Map.of("port", 5432) only if the stored value reads back as the Integer
            // 5432; a Long 5432 would not be equal.
            assertEquals(Map.of("port", 5432), pipeline.getSource().getConfig());
            assertEquals("secrets", pipeline.getSource().getVaults().iterator().next().getName());
            assertEquals(Map.of("topic", "orders"), pipeline.getDestination().getConfig());
            assertEquals(List.of("route", "mask"), pipeline.getTransforms().stream().map(TransformEntity::getName).toList());
            TransformEntity.Predicate predicate = pipeline.getTransforms().get(0).getPredicate();
            assertEquals("topic-matches", predicate.getType());
            assertEquals(Map.of("pattern", "orders.*"), predicate.getConfig());
            assertTrue(predicate.isNegate());
            return null;
        });

        // Read with a StatelessSession in its own transaction; get loads the row directly.
        StatelessSession stateless = Arc.container().instance(StatelessSession.class).get();
        assertEquals("orders", inTransaction(() -> stateless.get(PipelineEntity.class, id).getName()));
    }

    @Test
    void persistOutsideTransactionFails() {
        PipelineEntity pipeline = new PipelineEntity();
        pipeline.setName("orphan");
        // With no request context active, the Session proxy cannot be used at all, so the context
        // check fails before any transaction check.
        assertThrows(ContextNotActiveException.class, () -> session.persist(pipeline));
        // With a request context but no transaction, persist fails with
        // TransactionRequiredException. The context is terminated in finally so that later tests
        // do not run inside it.
        Arc.container().requestContext().activate();
        try {
            assertThrows(TransactionRequiredException.class, () -> session.persist(pipeline));
        } finally {
            Arc.container().requestContext().terminate();
        }
    }

    @Test
    void referenceToMissingPipelineFailsOnFirstAccess() throws Exception {
        inTransaction(() -> {
            // -1 is used as an id that no stored pipeline has; getReference returns without
            // checking it.
            PipelineEntity pipeline = session.getReference(PipelineEntity.class, -1L);
            assertEquals("Unable to find io.debezium.platform.data.model.PipelineEntity with id -1",
                    assertThrows(EntityNotFoundException.class, pipeline::getName).getMessage());
            return null;
        });
    }
}
