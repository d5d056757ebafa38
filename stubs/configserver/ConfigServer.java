package configserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's config server, on this machine: answers api/queryConfigByKey (by key) and
 * api/getPolicyInfo (by umengid) from its data file, config.json beside it, with code 404 for an
 * unknown one, and serves the policy pages that the file holds under page/.
 */
public class ConfigServer {
    public static final Path DATA = Path.of("stubs", "configserver", "config.json");

    private final HttpServer server;
    private final JsonObject data;

    private ConfigServer(int port, Path dataFile) throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/m/api/queryConfigByKey", exchange -> answer(exchange, "configs", "key"));
        server.createContext("/m/api/getPolicyInfo", exchange -> answer(exchange, "policies", "umengid"));
        server.createContext("/m/page/", this::page);
        server.start();
    }

    /** Starts a server on that port (0: any free one) that answers from the data file. */
    public static ConfigServer start(int port, Path dataFile) throws IOException {
        return new ConfigServer(port, dataFile);
    }

    /** The address to give ApiConfig.baseUrl. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/m/";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange, String table, String field) throws IOException {
        String value = form(exchange).get(field);
        JsonObject entries = data.getAsJsonObject(table);
        String json = value != null && entries.has(value) ? entries.get(value).toString()
                : "{\"code\":404,\"msg\":\"no entry for " + field + "\"}";
        send(exchange, "application/json", json);
    }

    private void page(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/m/page/".length());
        JsonObject pages = data.getAsJsonObject("pages");
        if (pages.has(name)) send(exchange, "text/html", pages.get(name).getAsString());
        else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        }
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    private static void send(HttpExchange exchange, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
