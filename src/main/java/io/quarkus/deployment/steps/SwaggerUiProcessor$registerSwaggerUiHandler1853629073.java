/*
 * Prepares the Swagger UI at start-up and registers a handler for it. It copies the UI files from
 * the classpath directory META-INF/resources/openapi-ui into a folder under the temp directory. It
 * then writes an index.html whose options point at /q/openapi and /q/swagger-ui. SwaggerUiRecorder
 * builds a handler that serves that folder, and the handler goes into the startup context. The
 * shutdown context is also read from the startup context, so it must be stored there before this
 * task runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.swaggerui.runtime.SwaggerUiRecorder;
import io.quarkus.vertx.http.runtime.devmode.FileSystemStaticHandler;
import io.smallrye.openapi.ui.IndexHtmlCreator;
import io.smallrye.openapi.ui.Option;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public class SwaggerUiProcessor$registerSwaggerUiHandler1853629073 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] $quarkus$parameters) {
    // The UI's files with its page for the document, where the Quarkus build would have left them.
    Path destination = Path.of(System.getProperty("java.io.tmpdir"), "back-end-swagger-ui");
    try {
      // If the directory is not on the classpath, getResource returns null and toURI throws a
      // NullPointerException; a URISyntaxException becomes the IllegalStateException below.
      URI resources = getClass().getClassLoader().getResource("META-INF/resources/openapi-ui").toURI();
      // Creates the folder and its parents, and does not fail if it is left over from an earlier
      // start.
      Files.createDirectories(destination);
      // Opens the archive that holds the resources as a zip file system so its entries can be
      // listed like files; both the file system and the stream close when the block ends.
      try (FileSystem jar = FileSystems.newFileSystem(resources, new HashMap()); Stream<Path> files = Files.list(jar.provider().getPath(resources))) {
        for (Iterator<Path> i = files.iterator(); i.hasNext();) {
          Path file = i.next();
          // Only the top level is listed and each entry keeps its file name; REPLACE_EXISTING lets
          // a restart overwrite the earlier copies.
          Files.copy(file, destination.resolve(file.getFileName().toString()), StandardCopyOption.REPLACE_EXISTING);
        }
      }
      Map options = new HashMap();
      options.put(Option.url, "/q/openapi");
      options.put(Option.selfHref, "/q/swagger-ui");
      // Written after the copy loop, so this index.html replaces any index.html copied from the
      // archive.
      Files.write(destination.resolve("index.html"), IndexHtmlCreator.createIndexHtml(options));
    } catch (IOException e) {
      // Any I/O failure is rethrown unchecked, so start-up stops at this task.
      throw new UncheckedIOException(e);
    } catch (URISyntaxException e) {
      throw new IllegalStateException(e);
    }
    SwaggerUiRecorder recorder;
    recorder = new SwaggerUiRecorder();
    List roots = new ArrayList();
    roots.add(new FileSystemStaticHandler.StaticWebRootConfiguration(destination.toString(), ""));
    // The handler gets the folder path, the /q/swagger-ui path, the single web root, the runtime
    // config and the shutdown context.
    context.putValue("proxykey73", recorder.handler(destination.toString(), "/q/swagger-ui", roots, Config.SwaggerUiRuntimeConfig, (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")));
  }

  public Object[] $quarkus$createArray() {
    Object[] ret = new Object[0];
    return ret;
  }
}
