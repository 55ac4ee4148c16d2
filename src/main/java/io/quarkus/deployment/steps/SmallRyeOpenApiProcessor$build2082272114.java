/*
 * Builds the OpenAPI document at startup and makes it readable as a resource. It indexes every
 * .class file below this class's code source location with Jandex, then gives the finished index
 * and the MicroProfile config to SmallRyeOpenAPI. The result is written as UTF-8 JSON bytes, and a
 * class loader in OpenApiConstants.classLoader serves those bytes for one resource name.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.openapi.runtime.OpenApiConstants;
import io.smallrye.openapi.api.SmallRyeOpenAPI;
import org.eclipse.microprofile.config.ConfigProvider;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Iterator;
import java.util.stream.Stream;

import org.jboss.jandex.Indexer;

public class SmallRyeOpenApiProcessor$build2082272114 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.build");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] $quarkus$parameters) {
    // The document of the REST API, from an index of the program's classes, read where the Quarkus
    // build would have left it.
    Indexer indexer = new Indexer();
    // Files.walk visits the location and everything below it, so classes are found only as
    // separate files under a directory tree. A URISyntaxException becomes an IllegalStateException
    // and I/O errors become UncheckedIOException, so both leave deploy as unchecked exceptions.
    try (Stream<Path> files = Files.walk(Path.of(getClass().getProtectionDomain().getCodeSource().getLocation().toURI()))) {
      // Only paths ending in ".class" are read. Each one is opened and closed in turn, while the
      // outer try closes the walk stream.
      for (Iterator<Path> i = files.filter(file -> file.toString().endsWith(".class")).iterator(); i.hasNext();) {
        try (InputStream in = Files.newInputStream(i.next())) {
          indexer.index(in);
        }
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    } catch (URISyntaxException e) {
      throw new IllegalStateException(e);
    }
    // indexer.complete() ends indexing, so no class can be added after this point. The JSON text
    // is converted to UTF-8 bytes once, and the loader below keeps them.
    byte[] document = SmallRyeOpenAPI.builder().withConfig(ConfigProvider.getConfig()).withIndex(indexer.complete()).build().toJSON().getBytes(StandardCharsets.UTF_8);
    OpenApiConstants.classLoader = new ClassLoader(Thread.currentThread().getContextClassLoader()) {
      @Override
      public InputStream getResourceAsStream(String name) {
        // Only the exact name BASE_NAME plus "JSON" gets the in-memory bytes; every other name
        // goes to the parent loader. Each call returns a new ByteArrayInputStream, so readers
        // never share a read position.
        return name.equals(OpenApiConstants.BASE_NAME + "JSON") ? new ByteArrayInputStream(document) : super.getResourceAsStream(name);
      }
    };
  }

  public Object[] $quarkus$createArray() {
    Object[] ret = new Object[0];
    return ret;
  }
}
