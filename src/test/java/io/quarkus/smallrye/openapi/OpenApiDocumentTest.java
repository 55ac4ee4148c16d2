/*
 * Fetches the OpenAPI document and the Swagger UI from the started program, checking that the
 * document is YAML by default and JSON when asked, and that the UI page and its script load.
 */
package io.quarkus.smallrye.openapi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.quarkus.runner.StartedProgram;

class OpenApiDocumentTest {

    @BeforeAll
    static void start() {
        StartedProgram.start();
    }

    @Test
    void documentIsYamlByDefaultAndJsonWhenAsked() throws Exception {
        for (String path : new String[] { "/q/openapi", "/q/openapi.yaml", "/q/openapi.yml" }) {
            HttpResponse<String> yaml = StartedProgram.get(path, null);
            assertEquals(200, yaml.statusCode());
            // Passing the body as the message shows what was served when the check fails.
            assertTrue(yaml.body().startsWith("---\nopenapi: 3."), yaml.body());
            assertTrue(yaml.body().contains("title: Back end API"), yaml.body());
        }
        // JSON is asked for by the .json suffix, the Accept header and the format query, in turn.
        for (HttpResponse<String> json : new HttpResponse[] { StartedProgram.get("/q/openapi.json", null),
                StartedProgram.get("/q/openapi", "application/json"), StartedProgram.get("/q/openapi?format=json", null) }) {
            assertEquals(200, json.statusCode());
            assertTrue(json.body().startsWith("{\n  \"openapi\" : \"3."), json.body());
        }
    }

    @Test
    void swaggerUiPagePointsAtTheDocument() throws Exception {
        HttpResponse<String> page = StartedProgram.get("/q/swagger-ui/", null);
        assertEquals(200, page.statusCode());
        // The page must load the document from /q/openapi.
        assertTrue(page.body().contains("url: '/q/openapi'"), page.body());
        assertEquals(200, StartedProgram.get("/q/swagger-ui/swagger-ui-bundle.js", null).statusCode());
    }
}
