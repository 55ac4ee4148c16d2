package io.quarkus.runner;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * The program, started once for all tests through ApplicationImpl as Quarkus.run starts it, with the
 * settings that the build passes to the tests.
 */
public final class StartedProgram {

    private static ApplicationImpl application;

    private StartedProgram() {
    }

    public static synchronized void start() {
        if (application == null) {
            application = new ApplicationImpl();
            application.start(new String[0]);
        }
    }

    public static URI uri(String scheme, String path) {
        return URI.create(scheme + "://localhost:" + System.getProperty("quarkus.http.port") + path);
    }

    public static HttpResponse<String> get(String path, String accept) throws IOException, InterruptedException {
        HttpRequest.Builder request = HttpRequest.newBuilder(uri("http", path));
        if (accept != null) {
            request.header("Accept", accept);
        }
        return HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build().send(request.build(), HttpResponse.BodyHandlers.ofString());
    }
}
