/*
 * Stand-in for the app's REST backend, which cannot be had here. A small working server: its state
 * is held in memory, seeded from seed*.json beside this file, and every reply is computed from that
 * state. It listens on this machine's loopback address, on the port of the "shapeup.server.port"
 * setting (0 picks a free port). Sign-in is not rebuilt: tokens are plain random strings; a request
 * is authorized when its OAuth header carries a token that requestToken issued and login marked.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class LocalServer {

    /** Answers one route; returns the reply's payload. */
    public interface Handler {
        JsonObject handle(Call call);
    }

    /** One request: its parameters (query and form fields) and the caller's session. */
    public final class Call {
        public final String path;
        public final Map<String, String> params;
        final String token;

        Call(String path, Map<String, String> params, String token) {
            this.path = path;
            this.params = params;
            this.token = token;
        }

        public String param(String name) {
            return params.get(name);
        }

        /** The signed-in user, or null when the token is unknown, not logged in or logged out. */
        public JsonObject user() {
            Session session = token == null ? null : sessions.get(token);
            return session == null || session.userId == null ? null : userById(session.userId);
        }

        /** The signed-in user; an unauthorized caller gets error code 1 instead of the reply. */
        public JsonObject requireUser() {
            JsonObject user = user();
            if (user == null) {
                throw new Refusal(1, "Unauthorized", "Please log in again.");
            }
            return user;
        }
    }

    /** Thrown by a handler to answer with an error object instead of its payload. */
    public static final class Refusal extends RuntimeException {
        final int code;
        final String detail;

        public Refusal(int code, String detail, String message) {
            super(message);
            this.code = code;
            this.detail = detail;
        }
    }

    static final class Session {
        final String secret;
        volatile String userId;

        Session(String secret) {
            this.secret = secret;
        }
    }

    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /** Users by id, from seed.json. Area handlers keep their own state beside it. */
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** Files served as they are (images), by path; seed images lie in images/ beside this class. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    public final JsonObject seed;
    public final MiscApi misc;
    public final CategoryApi categories;
    public final ActivityApi activity;
    public final RewardsApi rewards;
    public final FeedApi feed;
    public final TrackingApi tracking;

    public LocalServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        seed = seed("seed.json");
        for (JsonElement user : seed.getAsJsonArray("users")) {
            users.put(user.getAsJsonObject().get("id").getAsString(), user.getAsJsonObject());
        }
        misc = new MiscApi(this);
        categories = new CategoryApi(this);
        activity = new ActivityApi(this);
        rewards = new RewardsApi(this);
        feed = new FeedApi(this);
        tracking = new TrackingApi(this);
        // Each service's handlers register their routes here, one field and one line each.
        http.createContext("/", this::serve);
    }

    public static void main(String[] args) throws IOException {
        LocalServer server = new LocalServer(Integer.getInteger("shapeup.server.port", 8089));
        server.start();
        System.out.println("Local server on " + server.url());
    }

    public LocalServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public String url() {
        return "http://localhost:" + http.getAddress().getPort();
    }

    /** Registers a route, e.g. route("GET", "/feed", handler); its reply comes in the envelope. */
    public void route(String verb, String path, Handler handler) {
        routes.put(verb + " " + path, handler);
    }

    public JsonObject userById(String id) {
        return users.get(id);
    }

    /** Reads a JSON seed file that lies beside this class. */
    public static JsonObject seed(String name) {
        return new JsonParser().parse(new String(resource(name), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Serves a seed image at the given path, e.g. "/images/avatar-alice.png"; returns its URL. */
    public String seedFile(String path) {
        files.computeIfAbsent(path, p -> resource(p.substring(1)));
        return url() + path;
    }

    static byte[] resource(String name) {
        try (InputStream in = LocalServer.class.getResourceAsStream(name)) {
            return readAll(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static JsonObject error(int code, String detail, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error_code", code);
        error.addProperty("error_detail", detail);
        error.addProperty("error_message", message);
        return error;
    }

    static JsonObject envelope(String path, JsonObject payload) {
        JsonObject response = new JsonObject();
        response.add("data", payload);
        JsonObject body = new JsonObject();
        body.addProperty("api_version", "1");
        body.addProperty("request_uri", path);
        body.add("response", response);
        return body;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String key = exchange.getRequestMethod() + " " + path;
        Handler handler = routes.get(key);
        byte[] out = files.get(path);
        int status = 200;
        if (handler == null && out != null) {
            exchange.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "image/jpeg");
        } else if (handler == null) {
            status = 404;
            out = ("no route " + key).getBytes(StandardCharsets.UTF_8);
        } else {
            Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
            params.putAll(parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
            JsonObject payload;
            try {
                payload = handler.handle(new Call(path, params, token(exchange.getRequestHeaders().getFirst("Authorization"))));
            } catch (Refusal refusal) {
                payload = new JsonObject();
                payload.add("error", error(refusal.code, refusal.detail, refusal.getMessage()));
            }
            JsonObject body = envelope(path, payload);
            out = body.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.getResponseHeaders().set("Cache-Control", "no-store");
        }
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(out);
        }
    }

    /** Issues a new token that no user owns yet. */
    String issueToken(JsonObject reply) {
        String token = UUID.randomUUID().toString();
        String secret = UUID.randomUUID().toString();
        sessions.put(token, new Session(secret));
        reply.addProperty("oauth_token", token);
        reply.addProperty("oauth_token_secret", secret);
        return token;
    }

    /** Opens a signed-in session for a user, as requestToken and login do: {token, secret}. */
    public String[] openSession(String userId) {
        JsonObject reply = new JsonObject();
        sessions.get(issueToken(reply)).userId = userId;
        return new String[] {reply.get("oauth_token").getAsString(), reply.get("oauth_token_secret").getAsString()};
    }

    Session session(Call call) {
        return call.token == null ? null : sessions.get(call.token);
    }

    /** The oauth_token of an OAuth Authorization header. */
    static String token(String authorization) {
        if (authorization == null) {
            return null;
        }
        for (String part : authorization.replaceFirst("^OAuth\\s*", "").split(",")) {
            String[] pair = part.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals("oauth_token")) {
                String value = decode(pair[1].replace("\"", ""));
                return value.isEmpty() ? null : value;
            }
        }
        return null;
    }

    static Map<String, String> parse(String query) {
        Map<String, String> params = new HashMap<>();
        if (query == null || query.isEmpty()) {
            return params;
        }
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
        }
        return params;
    }

    static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
