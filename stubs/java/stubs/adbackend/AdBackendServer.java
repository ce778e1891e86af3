/*
 * Stand-in for the SDK's ad backend (an ad service, which is not rebuilt here): a small HTTP server on
 * localhost that reads the SDK's gzip request bodies and answers from stubs/ad-backend-data.json and
 * the request. xmediator/init opens a new session with the data's partners, toggles and remote
 * config; xmediator/waterfall answers the placement's waterfall when the request's ad type is the
 * placement's, with the request's successful client bids as instances of the bidding partner's
 * network, best price first (any other placement gets an empty waterfall: the SDK's no-fill);
 * the notifier (xmediator/waterfall/{event}) and xmediator/error-reports are taken and dropped.
 * The SDK's example starts it and points the SDK's host setting (HostSupplier) at url().
 */
package stubs.adbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPInputStream;

public final class AdBackendServer {

    private static final String WATERFALL = "/xmediator/waterfall";

    private final JsonObject data;
    private final AtomicInteger sessions = new AtomicInteger();
    private final AtomicInteger waterfalls = new AtomicInteger();
    private HttpServer server;

    /** The answers of stubs/ad-backend-data.json, with no server running. */
    public AdBackendServer() throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(new File("stubs/ad-backend-data.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Starts a server on a free localhost port. */
    public static AdBackendServer start() throws IOException {
        AdBackendServer backend = new AdBackendServer();
        backend.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        backend.server.createContext("/", backend::handle);
        backend.server.start();
        return backend;
    }

    /** The host to point the SDK at. */
    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(new ByteArrayInputStream(in.readAllBytes()));
        }
        String answer = answer(exchange.getRequestURI().getPath(), new String(in.readAllBytes(), StandardCharsets.UTF_8));
        byte[] out = (answer == null ? "{\"error\":\"not found\"}" : answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** The answer to a request body sent to path, or null for a path the backend does not have. */
    public String answer(String path, String body) {
        if (path.equals("/xmediator/init")) {
            JsonObject init = data.getAsJsonObject("init").deepCopy();
            init.addProperty("session_id", "session-" + sessions.incrementAndGet());
            return init.toString();
        }
        if (path.equals(WATERFALL)) {
            return waterfall(JsonParser.parseString(body).getAsJsonObject()).toString();
        }
        if (path.startsWith(WATERFALL + "/") || path.equals("/xmediator/error-reports")) {
            return "{}";
        }
        return null;
    }

    private JsonObject waterfall(JsonObject request) {
        int id = waterfalls.incrementAndGet();
        JsonObject waterfall = new JsonObject();
        waterfall.addProperty("waterfall_id", "waterfall-" + id);
        waterfall.addProperty("lifecycle_id", "lifecycle-" + id);
        waterfall.add("notify_params", new JsonObject());
        List<JsonObject> instances = new ArrayList<>();
        JsonObject placement = data.getAsJsonObject("waterfalls").getAsJsonObject(request.get("placement_id").getAsString());
        if (placement != null && placement.get("type").getAsString().equals(request.get("type").getAsString())) {
            waterfall.add("auto_refresh", placement.get("auto_refresh"));
            placement.getAsJsonArray("instances").forEach(instance -> instances.add(instance.getAsJsonObject()));
            JsonArray prebids = request.has("prebids") ? request.getAsJsonArray("prebids") : new JsonArray();
            for (JsonElement element : prebids) {
                JsonObject bid = element.getAsJsonObject();
                JsonObject partner = partner(bid.get("id").getAsString());
                if (partner == null || bid.has("error") || !bid.has("ecpm")) continue;
                JsonObject instance = new JsonObject();
                instance.add("id", bid.get("instance_id"));
                instance.add("name", partner.get("name"));
                instance.add("classname", partner.get("classname"));
                instance.add("params", bid.get("params"));
                instance.add("ecpm", bid.get("ecpm"));
                instance.add("timeout", data.get("bid_instance_timeout"));
                instance.addProperty("confidence", 1);
                instances.add(instance);
            }
            instances.sort(Comparator.comparingDouble((JsonObject instance) -> instance.get("ecpm").getAsDouble()).reversed());
        }
        JsonArray list = new JsonArray();
        instances.forEach(list::add);
        waterfall.add("instances", list);
        return waterfall;
    }

    private JsonObject partner(String id) {
        for (JsonElement partner : data.getAsJsonObject("init").getAsJsonArray("partners")) {
            if (partner.getAsJsonObject().get("id").getAsString().equals(id)) return partner.getAsJsonObject();
        }
        return null;
    }
}
