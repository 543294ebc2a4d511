/*
 * Part of the local stand-in server (see LocalServer): the CategoryService calls. Each user's
 * categories (measure item, unit and goal) are kept in memory, seeded from seed_categories.json;
 * the catalogue of measure items and their units comes from the same file.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CategoryApi {
    /** Measure items by item id, each with its "units". */
    private final Map<String, JsonObject> measures = new LinkedHashMap<>();
    /** Keys "item|unit" that no user may remove. */
    private final Set<String> core = new HashSet<>();
    /** Per user id: the chosen keys "item|unit" in order, each with its goal text ("" for none). */
    private final Map<String, LinkedHashMap<String, String>> selected = new LinkedHashMap<>();

    CategoryApi(LocalServer server) {
        JsonObject seed = LocalServer.seed("seed_categories.json");
        for (JsonElement measure : seed.getAsJsonArray("measures")) {
            measures.put(measure.getAsJsonObject().get("item_id").getAsString(), measure.getAsJsonObject());
        }
        for (JsonElement key : seed.getAsJsonArray("core")) {
            core.add(key.getAsString());
        }
        for (Map.Entry<String, JsonElement> user : seed.getAsJsonObject("selected").entrySet()) {
            LinkedHashMap<String, String> goals = new LinkedHashMap<>();
            for (JsonElement entry : user.getValue().getAsJsonArray()) {
                goals.put(entry.getAsJsonObject().get("key").getAsString(), entry.getAsJsonObject().get("goal").getAsString());
            }
            selected.put(user.getKey(), goals);
        }
        server.route("GET", "/categories", this::getCategories);
        server.route("GET", "/categories/available", this::getAvailableCategories);
        server.route("POST", "/categories/modify", this::modifyCategory);
        server.route("POST", "/categories/remove", this::removeCategory);
    }

    /**
     * The user's categories in order, each as {item_id, unit_id, name, measure_item, unit, goal,
     * type ("Boolean"|"Text"), units:[its unit]}. The tracking calls read them from here.
     */
    public synchronized List<JsonObject> userCategories(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, String> entry : goals(userId).entrySet()) {
            String[] ids = entry.getKey().split("\\|");
            JsonObject measure = measures.get(ids[0]);
            JsonObject unit = unit(measure, ids[1]);
            JsonObject category = new JsonObject();
            category.addProperty("item_id", Integer.parseInt(ids[0]));
            category.addProperty("unit_id", Integer.parseInt(ids[1]));
            String item = measure.get("measure_item").getAsString();
            boolean oneUnit = measure.getAsJsonArray("units").size() == 1;
            category.addProperty("name", oneUnit ? item : item + " (" + unit.get("name").getAsString() + ")");
            category.addProperty("measure_item", item);
            category.addProperty("unit", unit.get("name").getAsString());
            category.addProperty("goal", entry.getValue());
            category.addProperty("type", unit.get("boolean").getAsBoolean() ? "Boolean" : "Text");
            JsonArray units = new JsonArray();
            units.add(unit);
            category.add("units", units);
            list.add(category);
        }
        return list;
    }

    private synchronized JsonObject getCategories(LocalServer.Call call) {
        JsonArray index = new JsonArray();
        for (JsonObject category : userCategories(call.requireUser().get("id").getAsString())) {
            index.add(category);
        }
        JsonObject reply = new JsonObject();
        reply.add("index", index);
        return reply;
    }

    /** Measure items with the units the user has not chosen yet; items with none left are left out. */
    private synchronized JsonObject getAvailableCategories(LocalServer.Call call) {
        Map<String, String> goals = goals(call.requireUser().get("id").getAsString());
        JsonArray available = new JsonArray();
        for (JsonObject measure : measures.values()) {
            String itemId = measure.get("item_id").getAsString();
            JsonArray units = new JsonArray();
            for (JsonElement unit : measure.getAsJsonArray("units")) {
                if (!goals.containsKey(itemId + "|" + unit.getAsJsonObject().get("unit_id").getAsString())) {
                    units.add(unit);
                }
            }
            if (units.size() > 0) {
                JsonObject category = new JsonObject();
                category.addProperty("item_id", measure.get("item_id").getAsInt());
                category.addProperty("name", measure.get("measure_item").getAsString());
                category.addProperty("measure_item", measure.get("measure_item").getAsString());
                category.add("units", units);
                available.add(category);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("available", available);
        return reply;
    }

    /** Adds the category, or sets the goal of one the user has; a yes/no unit keeps no goal. */
    private synchronized JsonObject modifyCategory(LocalServer.Call call) {
        Map<String, String> goals = goals(call.requireUser().get("id").getAsString());
        String itemId = call.param("item_id");
        String unitId = call.param("unit_id");
        JsonObject unit = unit(itemId == null ? null : measures.get(itemId), unitId);
        if (unit == null) {
            throw new LocalServer.Refusal(20, "Unknown category " + itemId + "|" + unitId, "The category could not be saved.");
        }
        String goal = call.param("goal") == null ? "" : call.param("goal").trim();
        if (!goal.isEmpty()) {
            try {
                if (Double.parseDouble(goal) < 0) {
                    throw new NumberFormatException(goal);
                }
            } catch (NumberFormatException e) {
                throw new LocalServer.Refusal(21, "Goal failed validation: " + goal, "The goal must be a number of at least 0.");
            }
        }
        goals.put(itemId + "|" + unitId, unit.get("boolean").getAsBoolean() ? "" : goal);
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "saved");
        return reply;
    }

    private synchronized JsonObject removeCategory(LocalServer.Call call) {
        Map<String, String> goals = goals(call.requireUser().get("id").getAsString());
        String key = call.param("category");
        if (key == null || !goals.containsKey(key)) {
            throw new LocalServer.Refusal(22, "No category " + key + " to remove", "The category could not be removed.");
        }
        if (core.contains(key)) {
            throw new LocalServer.Refusal(23, "Core category " + key + " cannot be removed", "This category cannot be removed.");
        }
        goals.remove(key);
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "removed");
        return reply;
    }

    /** A user without seeded categories starts with the core ones, without goals. */
    private Map<String, String> goals(String userId) {
        return selected.computeIfAbsent(userId, id -> {
            LinkedHashMap<String, String> goals = new LinkedHashMap<>();
            for (String key : core) {
                goals.put(key, "");
            }
            return goals;
        });
    }

    private static JsonObject unit(JsonObject measure, String unitId) {
        if (measure == null) {
            return null;
        }
        for (JsonElement unit : measure.getAsJsonArray("units")) {
            if (unit.getAsJsonObject().get("unit_id").getAsString().equals(unitId)) {
                return unit.getAsJsonObject();
            }
        }
        return null;
    }
}
