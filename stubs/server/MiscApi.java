/*
 * Part of the local stand-in server (see LocalServer): the MiscService calls. Tokens, log in and
 * out, the user's image and preferences, the about texts and password resets, all from seed.json
 * and the sessions the server holds.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public final class MiscApi {
    private final LocalServer server;
    /** Emails that asked for a password reset, in order. */
    public final List<String> resets = new ArrayList<>();

    MiscApi(LocalServer server) {
        this.server = server;
        server.route("GET", "/oauth/request_token", this::requestToken);
        server.route("POST", "/login", this::login);
        server.route("GET", "/user/image", this::userImage);
        server.route("GET", "/user/preferences", this::preferences);
        server.route("POST", "/token/validate", this::validateToken);
        server.route("POST", "/logout", this::logout);
        server.route("GET", "/about", this::about);
        server.route("POST", "/password/reset", this::resetPassword);
    }

    private JsonObject requestToken(LocalServer.Call call) {
        JsonObject reply = new JsonObject();
        server.issueToken(reply);
        return reply;
    }

    private JsonObject login(LocalServer.Call call) {
        LocalServer.Session session = server.session(call);
        if (session == null) {
            throw new LocalServer.Refusal(1, "Unauthorized", "Request a token first.");
        }
        JsonObject user = byField("username", call.param("username"));
        if (user == null || !user.get("password").getAsString().equals(call.param("password"))) {
            throw new LocalServer.Refusal(2, "Invalid username or password", "Login failed.");
        }
        session.userId = user.get("id").getAsString();
        JsonObject reply = new JsonObject();
        reply.addProperty("back_tracking_limit", user.get("back_tracking_limit").getAsInt());
        reply.addProperty("is_blocked", user.get("blocked").getAsBoolean());
        reply.addProperty("domain", user.get("domain").getAsString());
        reply.add("image", image(user));
        return reply;
    }

    private JsonObject userImage(LocalServer.Call call) {
        return image(call.requireUser());
    }

    /** Each asked key gets the user's stored preference or setting, or the default the app sent with it. */
    private JsonObject preferences(LocalServer.Call call) {
        JsonObject user = call.requireUser();
        JsonObject stored = user.getAsJsonObject("preferences");
        JsonObject values = new JsonObject();
        for (JsonElement key : new JsonParser().parse(call.param("keys")).getAsJsonArray()) {
            String name = key.getAsJsonObject().get("key").getAsString();
            JsonElement value = stored.has(name) ? stored.get(name) : user.get(name);
            values.add(name, value != null ? value : key.getAsJsonObject().get("default"));
        }
        JsonObject reply = new JsonObject();
        reply.add("preferences", values);
        return reply;
    }

    private JsonObject validateToken(LocalServer.Call call) {
        JsonObject user = call.user();
        JsonObject reply = new JsonObject();
        reply.addProperty("is_verified", user != null);
        reply.addProperty("is_blocked", user != null && user.get("blocked").getAsBoolean());
        return reply;
    }

    private JsonObject logout(LocalServer.Call call) {
        call.requireUser();
        server.sessions.remove(call.token);
        return new JsonObject();
    }

    private JsonObject about(LocalServer.Call call) {
        JsonObject texts = server.seed.getAsJsonObject("about");
        String type = call.param("type");
        if (type == null || !texts.has(type)) {
            throw new LocalServer.Refusal(3, "Unknown content", "No such page.");
        }
        JsonObject reply = new JsonObject();
        reply.add("index", texts.get(type));
        return reply;
    }

    private JsonObject resetPassword(LocalServer.Call call) {
        if (server.session(call) == null) {
            throw new LocalServer.Refusal(1, "Unauthorized", "Request a token first.");
        }
        String email = call.param("email");
        if (byField("email", email) == null) {
            throw new LocalServer.Refusal(4, "No account uses " + email, "Reset failed.");
        }
        resets.add(email);
        JsonObject reply = new JsonObject();
        reply.addProperty("reset", true);
        return reply;
    }

    private JsonObject byField(String field, String value) {
        for (JsonObject user : server.users.values()) {
            if (user.get(field).getAsString().equals(value)) {
                return user;
            }
        }
        return null;
    }

    private JsonObject image(JsonObject user) {
        JsonObject image = new JsonObject();
        image.addProperty("url", server.seedFile(user.get("image").getAsString()));
        return image;
    }
}
