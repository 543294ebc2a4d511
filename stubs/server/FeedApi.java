/*
 * Part of the local stand-in server (see LocalServer): the FeedService calls. Posts and their
 * comments share one id space and are kept in memory, seeded from seed_feed.json; the server stores
 * hi-fives, comments, reports, hidden and deleted posts and uploaded images, and builds every post
 * it sends (hifived, hifives, hifiver_names, owner flags, timestamps) from that state.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class FeedApi {
    private final LocalServer server;
    /**
     * Posts and comments by id: {id, user, created (ms), text, parent (0 for a post), action,
     * post_action_type, post_action_data, callouts (seeded extra callouts), image (a path)}.
     */
    private final Map<Long, JsonObject> items = new LinkedHashMap<>();
    /** Per post or comment id: the user ids that hi-fived it, oldest first. */
    private final Map<Long, List<String>> hifives = new HashMap<>();
    /** Reports in order: {id, type, text, user}. */
    public final List<JsonObject> reports = new ArrayList<>();
    /** Per user id: the posts that user hid from their feed. */
    private final Map<String, Set<Long>> hidden = new HashMap<>();
    public final Set<Long> deleted = new HashSet<>();
    private long nextId = 1;

    FeedApi(LocalServer server) {
        this.server = server;
        long now = System.currentTimeMillis();
        for (JsonElement element : LocalServer.seed("seed_feed.json").getAsJsonArray("posts")) {
            JsonObject post = element.getAsJsonObject();
            store(post, 0, now);
            for (JsonElement comment : post.getAsJsonArray("comments")) {
                store(comment.getAsJsonObject(), post.get("id").getAsLong(), now);
            }
        }
        server.route("GET", "/feed", this::getFeed);
        server.route("POST", "/feed/hifive", this::hiFive);
        server.route("GET", "/feed/post", this::getPost);
        server.route("POST", "/feed/post/update", this::updatePost);
        server.route("POST", "/feed/report", this::report);
        server.route("POST", "/feed/hide", this::hide);
        server.route("POST", "/feed/post/delete", this::deletePost);
        server.route("POST", "/feed/comment", this::submitComment);
        server.route("POST", "/feed/post/submit", this::submitPost);
        server.route("POST", "/feed/post/submit_image", this::submitPostWithImage);
    }

    private void store(JsonObject seed, long parent, long now) {
        JsonObject item = new JsonObject();
        long id = seed.get("id").getAsLong();
        item.addProperty("id", id);
        item.addProperty("user", seed.get("user").getAsString());
        item.addProperty("created", now - seed.get("minutes_ago").getAsLong() * 60000);
        item.addProperty("text", seed.get("text").getAsString());
        item.addProperty("parent", parent);
        for (String key : new String[] {"action", "post_action_type", "post_action_data", "callouts", "image"}) {
            if (seed.has(key)) {
                item.add(key, seed.get(key));
            }
        }
        items.put(id, item);
        List<String> fivers = new ArrayList<>();
        for (JsonElement user : seed.getAsJsonArray("hifives")) {
            fivers.add(user.getAsString());
        }
        hifives.put(id, fivers);
        nextId = Math.max(nextId, id + 1);
    }

    /** The stored post or comment, or null when there is none or it was deleted. */
    public synchronized JsonObject item(long id) {
        return deleted.contains(id) ? null : items.get(id);
    }

    /** Who hi-fived a post or comment (user ids, oldest first). */
    public synchronized List<String> hifivers(long id) {
        return new ArrayList<>(hifives.getOrDefault(id, Collections.emptyList()));
    }

    /** The posts a user hid. */
    public synchronized Set<Long> hiddenBy(String userId) {
        return new HashSet<>(hidden.getOrDefault(userId, Collections.emptySet()));
    }

    /** The newest post, as stored. */
    public synchronized JsonObject newestPost() {
        List<JsonObject> posts = visiblePosts(null);
        return posts.isEmpty() ? null : posts.get(0);
    }

    /** Top-level posts the user may see, newest first. */
    private List<JsonObject> visiblePosts(String userId) {
        Set<Long> hiddenIds = hidden.getOrDefault(userId, Collections.emptySet());
        List<JsonObject> posts = new ArrayList<>();
        for (JsonObject item : items.values()) {
            long id = item.get("id").getAsLong();
            if (item.get("parent").getAsLong() == 0 && !deleted.contains(id) && !hiddenIds.contains(id)) {
                posts.add(item);
            }
        }
        posts.sort((a, b) -> {
            int byTime = Long.compare(b.get("created").getAsLong(), a.get("created").getAsLong());
            return byTime != 0 ? byTime : Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong());
        });
        return posts;
    }

    private synchronized JsonObject getFeed(LocalServer.Call call) {
        String userId = call.requireUser().get("id").getAsString();
        List<JsonObject> posts = visiblePosts(userId);
        int offset = Math.max(0, number(call, "offset"));
        int end = Math.min(posts.size(), offset + Math.max(0, number(call, "limit")));
        JsonArray page = new JsonArray();
        for (int i = offset; i < end; i++) {
            page.add(render(posts.get(i), userId));
        }
        JsonObject reply = new JsonObject();
        reply.add("posts", page);
        return reply;
    }

    private synchronized JsonObject hiFive(LocalServer.Call call) {
        String userId = call.requireUser().get("id").getAsString();
        long id = existing(call, "post_id").get("id").getAsLong();
        List<String> fivers = hifives.computeIfAbsent(id, k -> new ArrayList<>());
        boolean added = !fivers.contains(userId);
        if (added) {
            fivers.add(userId);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("index", added);
        return reply;
    }

    private synchronized JsonObject getPost(LocalServer.Call call) {
        String userId = call.requireUser().get("id").getAsString();
        JsonObject post = existing(call, "post_id");
        JsonArray list = new JsonArray();
        list.add(render(post, userId));
        JsonObject reply = new JsonObject();
        reply.add("post", list);
        return reply;
    }

    private synchronized JsonObject updatePost(LocalServer.Call call) {
        JsonObject post = owned(call, "post_id");
        post.addProperty("text", text(call, "text"));
        return new JsonObject();
    }

    private synchronized JsonObject report(LocalServer.Call call) {
        String userId = call.requireUser().get("id").getAsString();
        existing(call, "id");
        JsonObject report = new JsonObject();
        report.addProperty("id", Long.parseLong(call.param("id")));
        report.addProperty("type", call.param("type"));
        report.addProperty("text", text(call, "text"));
        report.addProperty("user", userId);
        reports.add(report);
        JsonObject reply = new JsonObject();
        reply.addProperty("reported", true);
        return reply;
    }

    private synchronized JsonObject hide(LocalServer.Call call) {
        String userId = call.requireUser().get("id").getAsString();
        long id = existing(call, "id").get("id").getAsLong();
        hidden.computeIfAbsent(userId, k -> new HashSet<>()).add(id);
        return new JsonObject();
    }

    private synchronized JsonObject deletePost(LocalServer.Call call) {
        deleted.add(owned(call, "post_id").get("id").getAsLong());
        return new JsonObject();
    }

    private synchronized JsonObject submitComment(LocalServer.Call call) {
        String userId = call.requireUser().get("id").getAsString();
        long parent = existing(call, "post_id").get("id").getAsLong();
        JsonObject comment = add(userId, text(call, "comment"), parent);
        JsonObject reply = new JsonObject();
        reply.addProperty("comment_id", comment.get("id").getAsLong());
        return reply;
    }

    private synchronized JsonObject submitPost(LocalServer.Call call) {
        String userId = call.requireUser().get("id").getAsString();
        add(userId, text(call, "message"), 0);
        return new JsonObject();
    }

    /** The image comes as Base64 text; it is stored and served back under /images/feed/. */
    private synchronized JsonObject submitPostWithImage(LocalServer.Call call) {
        String userId = call.requireUser().get("id").getAsString();
        byte[] image;
        try {
            image = Base64.getDecoder().decode(call.param("image") == null ? "" : call.param("image"));
        } catch (IllegalArgumentException e) {
            image = new byte[0];
        }
        if (image.length == 0) {
            throw new LocalServer.Refusal(7, "No image", "The image could not be read.");
        }
        String message = call.param("message") == null ? "" : call.param("message");
        JsonObject post = add(userId, message, 0);
        String path = "/images/feed/post-" + post.get("id").getAsLong() + ".jpg";
        server.files.put(path, image);
        post.addProperty("image", path);
        return new JsonObject();
    }

    private JsonObject add(String userId, String text, long parent) {
        JsonObject item = new JsonObject();
        long id = nextId++;
        item.addProperty("id", id);
        item.addProperty("user", userId);
        item.addProperty("created", System.currentTimeMillis());
        item.addProperty("text", text);
        item.addProperty("parent", parent);
        items.put(id, item);
        return item;
    }

    private static int number(LocalServer.Call call, String name) {
        try {
            return Integer.parseInt(call.param(name));
        } catch (NumberFormatException e) {
            throw new LocalServer.Refusal(6, "Bad " + name, "The request was not understood.");
        }
    }

    /** A non-blank text parameter. */
    private static String text(LocalServer.Call call, String name) {
        String text = call.param(name);
        if (text == null || text.trim().isEmpty()) {
            throw new LocalServer.Refusal(7, "Empty " + name, "Write something first.");
        }
        return text;
    }

    private JsonObject existing(LocalServer.Call call, String name) {
        JsonObject item;
        try {
            item = item(Long.parseLong(call.param(name)));
        } catch (NumberFormatException e) {
            item = null;
        }
        if (item == null) {
            throw new LocalServer.Refusal(5, "No such post", "This post is no longer there.");
        }
        return item;
    }

    private JsonObject owned(LocalServer.Call call, String name) {
        String userId = call.requireUser().get("id").getAsString();
        JsonObject item = existing(call, name);
        if (!item.get("user").getAsString().equals(userId)) {
            throw new LocalServer.Refusal(8, "Not the owner", "Only the author may change this post.");
        }
        return item;
    }

    /** A post or comment as the app reads it, seen by the given user. */
    private JsonObject render(JsonObject item, String viewer) {
        long id = item.get("id").getAsLong();
        boolean post = item.get("parent").getAsLong() == 0;
        boolean owner = item.get("user").getAsString().equals(viewer);
        String text = item.get("text").getAsString();
        JsonObject out = new JsonObject();
        out.addProperty("post_id", id);
        out.addProperty(post ? "post" : "comment", text);
        out.addProperty(post ? "post_html" : "comment_html", html(text));
        List<String> fivers = hifives.getOrDefault(id, Collections.emptyList());
        out.addProperty("hifived", fivers.contains(viewer));
        out.addProperty("hifives", fivers.size());
        JsonArray names = new JsonArray();
        for (int i = fivers.size() - 1; i >= 0 && names.size() < 3; i--) {
            JsonObject user = server.userById(fivers.get(i));
            names.add(new JsonPrimitive(user.get("first_name").getAsString() + " " + user.get("last_name").getAsString()));
        }
        out.add("hifiver_names", names);
        out.addProperty("reportable", !owner);
        JsonObject user = server.userById(item.get("user").getAsString());
        out.addProperty("user_id", Long.parseLong(user.get("id").getAsString()));
        out.addProperty("user_first_name", user.get("first_name").getAsString());
        out.addProperty("user_last_name", user.get("last_name").getAsString());
        out.addProperty("user_image", server.seedFile(user.get("image").getAsString()));
        out.add("timestamp", timestamp(item.get("created").getAsLong()));
        out.addProperty("parent_id", item.get("parent").getAsLong());
        if (!post) {
            return out;
        }
        out.addProperty("can_edit", owner);
        out.addProperty("is_owner", owner);
        JsonArray comments = new JsonArray();
        for (JsonObject comment : items.values()) {
            if (comment.get("parent").getAsLong() == id && !deleted.contains(comment.get("id").getAsLong())) {
                comments.add(render(comment, viewer));
            }
        }
        out.add("comments", comments);
        out.add("callouts", callouts(item, text));
        out.addProperty("action", item.has("action") ? item.get("action").getAsString() : "posted");
        out.addProperty("post_action_type", item.has("post_action_type") ? item.get("post_action_type").getAsString() : "false");
        out.add("post_action_data", item.has("post_action_data") ? withUrls(item.get("post_action_data")) : new JsonPrimitive(false));
        return out;
    }

    /** The text as a Post callout (an Image callout when the post has an image), then the seeded ones. */
    private JsonArray callouts(JsonObject item, String text) {
        JsonArray callouts = new JsonArray();
        if (item.has("image")) {
            JsonObject image = new JsonObject();
            image.addProperty("type", "Image");
            image.addProperty("post", text);
            image.addProperty("post_html", html(text));
            JsonArray images = new JsonArray();
            JsonObject file = new JsonObject();
            file.addProperty("filename", url(item.get("image").getAsString()));
            images.add(file);
            image.add("images", images);
            callouts.add(image);
        } else if (!text.isEmpty()) {
            JsonObject callout = new JsonObject();
            callout.addProperty("type", "Post");
            callout.addProperty("post", text);
            callout.addProperty("post_html", html(text));
            callouts.add(callout);
        }
        if (item.has("callouts")) {
            for (JsonElement callout : item.getAsJsonArray("callouts")) {
                callouts.add(withUrls(callout));
            }
        }
        return callouts;
    }

    /** A copy where each image path ("/images/...") is the URL the server serves it at. */
    private JsonElement withUrls(JsonElement element) {
        if (!element.isJsonObject()) {
            return element;
        }
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
            JsonElement value = entry.getValue();
            boolean path = value.isJsonPrimitive() && value.getAsString().startsWith("/images/");
            copy.add(entry.getKey(), path ? new JsonPrimitive(url(value.getAsString())) : value);
        }
        return copy;
    }

    private String url(String path) {
        return server.files.containsKey(path) ? server.url() + path : server.seedFile(path);
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\n", "<br>");
    }

    /** {month, time, ago ("Today" for today), abbrev_value, abbrev_unit} in this machine's zone. */
    private static JsonObject timestamp(long created) {
        ZonedDateTime time = Instant.ofEpochMilli(created).atZone(ZoneId.systemDefault());
        long days = ChronoUnit.DAYS.between(time.toLocalDate(), LocalDate.now(ZoneId.systemDefault()));
        Duration age = Duration.ofMillis(Math.max(0, System.currentTimeMillis() - created));
        JsonObject out = new JsonObject();
        out.addProperty("month", time.format(DateTimeFormatter.ofPattern("MMM d", Locale.US)));
        out.addProperty("time", time.format(DateTimeFormatter.ofPattern("h:mm a", Locale.US)));
        out.addProperty("ago", days == 0 ? "Today" : days == 1 ? "Yesterday" : days + " days ago");
        if (age.toMinutes() < 60) {
            out.addProperty("abbrev_value", age.toMinutes());
            out.addProperty("abbrev_unit", "MINUTE");
        } else if (age.toHours() < 24) {
            out.addProperty("abbrev_value", age.toHours());
            out.addProperty("abbrev_unit", "HOUR");
        } else if (age.toDays() < 7) {
            out.addProperty("abbrev_value", age.toDays());
            out.addProperty("abbrev_unit", "DAY");
        } else {
            out.addProperty("abbrev_value", age.toDays() / 7);
            out.addProperty("abbrev_unit", "WEEK");
        }
        return out;
    }
}
