/*
 * Starts ApplicationImpl once before all tests and uses java.net.http to send requests to the
 * health, OpenAPI, Swagger UI, index and CORS routes, checking status codes, headers and body
 * text. All tests share one running server and one client. Only the stop test carries an @Order,
 * the highest int, so it runs after the others, which have no order among themselves.
 */
package io.quarkus.runner;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import java.net.ConnectException;
import java.net.Socket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.Optional;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/*
 * Starts the program once, as Quarkus.run does, on the port and CORS origin that surefire sets,
 * and calls each endpoint over HTTP. Stopping comes last.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ApplicationImplTest {

    /**
     * Integer.getInteger returns null when the property is missing, so unboxing into an int makes
     * class initialization fail before any test runs.
     */
    static final int PORT = Integer.getInteger("quarkus.http.port");
    static final String ORIGIN = System.getProperty("quarkus.http.cors.origins");
    static final ApplicationImpl APPLICATION = new ApplicationImpl();
    static final HttpClient CLIENT = HttpClient.newHttpClient();

    @BeforeAll
    static void start() {
        APPLICATION.start(new String[0]);
    }

    static HttpResponse<String> send(String method, String path, String... headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + PORT + path))
                .method(method, HttpRequest.BodyPublishers.noBody());
        // The headers are name and value pairs in turn, as HttpRequest.Builder.headers takes them.
        // An odd count makes that call throw, and the call is skipped when no headers are given.
        if (headers.length > 0) {
            request.headers(headers);
        }
        return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void healthEndpointsAnswerUp() throws Exception {
        // The empty suffix tests /q/health itself. Each path is also the assertion message, so a
        // failure names the path that failed.
        for (String path : List.of("", "/live", "/ready", "/group", "/well", "/started")) {
            HttpResponse<String> response = send("GET", "/q/health" + path);
            assertEquals(200, response.statusCode(), path);
            assertTrue(response.body().contains("\"status\": \"UP\""), path);
        }
    }

    @Test
    void openApiDocumentIsYamlUnlessJsonIsAsked() throws Exception {
        HttpResponse<String> yaml = send("GET", "/swagger");
        assertTrue(yaml.headers().firstValue("content-type").orElseThrow().startsWith("application/yaml"));
        assertTrue(yaml.body().contains("openapi: 3.0.3"));
        // JSON is asked for in two ways, by the Accept header and by the format query parameter,
        // and both must switch the content type and the body style.
        for (HttpResponse<String> json : List.of(send("GET", "/swagger", "Accept", "application/json"),
                send("GET", "/swagger?format=JSON"))) {
            assertTrue(json.headers().firstValue("content-type").orElseThrow().startsWith("application/json"));
            assertTrue(json.body().contains("\"openapi\" : \"3.0.3\""));
        }
    }

    @Test
    void swaggerUiRedirectsToItsPageThatLoadsTheDocument() throws Exception {
        HttpResponse<String> redirect = send("GET", "/swagger-ui");
        // Without the trailing slash the handler redirects, and the page it redirects to must
        // point the UI at the /swagger document.
        assertEquals(302, redirect.statusCode());
        assertEquals("/swagger-ui/", redirect.headers().firstValue("location").orElseThrow());
        HttpResponse<String> page = send("GET", "/swagger-ui/");
        assertEquals(200, page.statusCode());
        assertTrue(page.body().contains("url: '/swagger'"));
        assertEquals(200, send("GET", "/swagger-ui/swagger-ui-bundle.js").statusCode());
    }

    @Test
    void applicationRouteServesTheIndexPageAndNotUnknownPaths() throws Exception {
        HttpResponse<String> index = send("GET", "/");
        assertEquals(200, index.statusCode());
        assertTrue(index.body().contains("<h1>http-service</h1>"));
        // An unknown path must get past the static file handler and the empty RESTEasy deployment
        // and end in a 404.
        assertEquals(404, send("GET", "/no-such-path").statusCode());
    }

    @Test
    void corsPreflightAllowsOnlyTheConfiguredOrigin() throws Exception {
        HttpResponse<String> allowed = send("OPTIONS", "/q/health",
                "Origin", ORIGIN, "Access-Control-Request-Method", "GET");
        assertEquals(Optional.of(ORIGIN), allowed.headers().firstValue("access-control-allow-origin"));
        HttpResponse<String> other = send("OPTIONS", "/q/health",
                "Origin", "http://b.example", "Access-Control-Request-Method", "GET");
        // An origin that isn't configured gets no allow-origin header at all.
        assertEquals(Optional.empty(), other.headers().firstValue("access-control-allow-origin"));
    }

    @Test
    @Order(Integer.MAX_VALUE)
    void stopClosesThePort() {
        APPLICATION.stop();
        // After stop the port must refuse connections, so the Socket constructor throws
        // ConnectException.
        assertThrows(ConnectException.class, () -> new Socket("localhost", PORT).close());
    }

}
