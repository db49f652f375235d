// Stand-in for the runtime packs download host: a local HTTP server serving <lang>.zip and versions.json.
package unnamed;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONObject;

/**
 * Serves one zip per language, built from the given files (path inside the pack to content), and
 * versions.json from the given versions. useAsRuntimeBase points the app's downloads here.
 */
public final class RuntimePackServer {
    public final HttpServer server;

    public RuntimePackServer(Map<String, Map<String, byte[]>> packs, Map<String, String> versions) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        for (Map.Entry<String, Map<String, byte[]>> pack : packs.entrySet()) {
            byte[] zip = zip(pack.getValue());
            server.createContext("/" + pack.getKey() + ".zip", exchange -> reply(exchange, zip));
        }
        byte[] json = new JSONObject(versions).toString().getBytes(StandardCharsets.UTF_8);
        server.createContext("/versions.json", exchange -> reply(exchange, json));
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private String previousBase;

    public void useAsRuntimeBase() {
        previousBase = System.setProperty(RuntimeTask.BASE_PROPERTY, baseUrl());
    }

    public void stop() {
        if (previousBase != null) System.setProperty(RuntimeTask.BASE_PROPERTY, previousBase);
        else System.clearProperty(RuntimeTask.BASE_PROPERTY);
        server.stop(0);
    }

    static byte[] zip(Map<String, byte[]> files) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (Map.Entry<String, byte[]> file : files.entrySet()) {
                zip.putNextEntry(new ZipEntry(file.getKey()));
                zip.write(file.getValue());
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }

    static void reply(com.sun.net.httpserver.HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
