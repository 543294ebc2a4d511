/*
 * Part of the local stand-in server (see LocalServer): the TrackingService calls. It keeps each
 * user's tracked values per day (and the minutes of activities converted to steps), seeded from
 * seed_tracking.json relative to today. The tracked fields of a day are the user's categories
 * (CategoryApi). Saves are checked against rules on the value: 214 refuses a value out of range,
 * 215 (steps) and 216 (exercise) ask to confirm a value far above the user's usual. Progress points
 * are computed from the stored values, per day or summed/averaged per month.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class TrackingApi {
    private final LocalServer server;
    private final JsonObject seed;
    /** Conversions to steps by "fromItemId|fromUnitId", in catalogue order. */
    private final Map<String, JsonObject> conversions = new LinkedHashMap<>();
    private final String stepsKey;
    private final Set<String> lockOnSave = new HashSet<>();
    private final Set<String> averaged = new HashSet<>();
    /** Per user id, per day, per key "item|unit": the stored value. */
    private final Map<String, TreeMap<LocalDate, Map<String, Double>>> values = new HashMap<>();
    /** Per user id, per day: minutes per conversion key of the steps field. */
    private final Map<String, Map<LocalDate, Map<String, Integer>>> activities = new HashMap<>();

    TrackingApi(LocalServer server) {
        this.server = server;
        seed = LocalServer.seed("seed_tracking.json");
        for (JsonElement conversion : seed.getAsJsonArray("conversions")) {
            JsonObject c = conversion.getAsJsonObject();
            conversions.put(c.get("from_item_id").getAsString() + "|" + c.get("from_unit_id").getAsString(), c);
        }
        stepsKey = seed.get("steps_key").getAsString();
        for (JsonElement key : seed.getAsJsonArray("lock_on_save")) {
            lockOnSave.add(key.getAsString());
        }
        for (JsonElement key : seed.getAsJsonArray("averaged")) {
            averaged.add(key.getAsString());
        }
        LocalDate today = LocalDate.now();
        for (Map.Entry<String, JsonElement> user : seed.getAsJsonObject("values").entrySet()) {
            for (JsonElement entry : user.getValue().getAsJsonArray()) {
                JsonObject e = entry.getAsJsonObject();
                LocalDate day = today.minusDays(e.get("days_ago").getAsInt());
                store(user.getKey(), day, e.get("key").getAsString(), e.get("value").getAsDouble());
                if (e.has("activities")) {
                    for (Map.Entry<String, JsonElement> a : e.getAsJsonObject("activities").entrySet()) {
                        dayActivities(user.getKey(), day).put(a.getKey(), a.getValue().getAsInt());
                    }
                }
            }
        }
        server.route("GET", "/tracking", this::getTrackingForDate);
        server.route("POST", "/tracking", this::trackForDate);
        server.route("GET", "/progress/update", this::getProgressUpdate);
        server.route("GET", "/progress/index", this::getProgressIndex);
    }

    /** The stored value of a key on a day, or null; steps include their converted activities. */
    public synchronized Double value(String userId, LocalDate day, String key) {
        Double value = dayValues(userId, day).get(key);
        if (value != null && key.equals(stepsKey)) {
            value += convertedSteps(userId, day);
        }
        return value;
    }

    /** Minutes per conversion key stored with the steps of a day. */
    public synchronized Map<String, Integer> activities(String userId, LocalDate day) {
        return new HashMap<>(dayActivities(userId, day));
    }

    public synchronized JsonObject getTrackingForDate(LocalServer.Call call) {
        String userId = user(call);
        return dayReply(userId, day(call.param("date")));
    }

    private synchronized JsonObject trackForDate(LocalServer.Call call) {
        JsonObject user = call.user();
        String userId = user(call);
        LocalDate day = day(call.param("date"));
        if (day.isAfter(LocalDate.now())) {
            throw new LocalServer.Refusal(30, "Date failed validation: " + day + " is in the future", "You cannot track a day in the future.");
        }
        if (day.isBefore(LocalDate.now().minusDays(user.get("back_tracking_limit").getAsInt()))) {
            throw new LocalServer.Refusal(31, "Date failed validation: " + day + " is past the back-tracking limit", "This day can no longer be edited.");
        }
        Map<String, JsonObject> categories = categories(userId);
        JsonObject confirmations = call.param("confirmations") == null ? new JsonObject()
                : new JsonParser().parse(call.param("confirmations")).getAsJsonObject();
        Map<String, Map<String, Integer>> sentActivities = new HashMap<>();
        if (call.param("conversions") != null && !call.param("conversions").isEmpty()) {
            for (JsonElement element : new JsonParser().parse(call.param("conversions")).getAsJsonArray()) {
                JsonObject entry = element.getAsJsonObject();
                Map<String, Integer> minutes = new HashMap<>();
                for (Map.Entry<String, JsonElement> a : entry.getAsJsonObject("activities").entrySet()) {
                    if (!conversions.containsKey(a.getKey())) {
                        throw new LocalServer.Refusal(32, "Activity failed validation: no conversion " + a.getKey(), "This activity cannot be converted to steps.");
                    }
                    minutes.put(a.getKey(), a.getValue().getAsInt());
                }
                sentActivities.put(entry.get("item_id").getAsString() + "|" + entry.get("unit_id").getAsString(), minutes);
            }
        }
        JsonArray tracking = new JsonParser().parse(call.param("tracking")).getAsJsonArray();
        // Every entry is checked before anything is stored, so a refused save changes nothing.
        for (JsonElement element : tracking) {
            JsonObject entry = element.getAsJsonObject();
            String key = entry.get("item_id").getAsString() + "|" + entry.get("unit_id").getAsString();
            JsonObject category = categories.get(key);
            if (category == null) {
                throw new LocalServer.Refusal(33, "Category failed validation: " + key + " is not tracked", "This field is not tracked.");
            }
            if (locked(userId, day, key)) {
                throw new LocalServer.Refusal(34, "Field failed validation: " + key + " is locked", "This answer can no longer be changed.");
            }
            if (category.get("type").getAsString().equals("Text")) {
                double total = entry.get("value").getAsDouble();
                if (key.equals(stepsKey)) {
                    total += convertedSteps(merged(dayActivities(userId, day), sentActivities.get(key)));
                }
                check(userId, day, key, category.get("name").getAsString(), total, confirmations);
            }
        }
        for (JsonElement element : tracking) {
            JsonObject entry = element.getAsJsonObject();
            String key = entry.get("item_id").getAsString() + "|" + entry.get("unit_id").getAsString();
            double value = entry.get("value").getAsDouble();
            if (categories.get(key).get("type").getAsString().equals("Boolean") && value < 0) {
                dayValues(userId, day).remove(key);
            } else {
                store(userId, day, key, value);
            }
            if (sentActivities.containsKey(key)) {
                Map<String, Integer> merged = merged(dayActivities(userId, day), sentActivities.get(key));
                dayActivities(userId, day).clear();
                dayActivities(userId, day).putAll(merged);
            }
        }
        return dayReply(userId, day);
    }

    /**
     * 214 refuses a value outside 0..max. 215/216 ask to confirm a value above the usual: three
     * times the user's average on other days, and at least the seeded floor.
     */
    private void check(String userId, LocalDate day, String key, String name, double value, JsonObject confirmations) {
        JsonObject limits = seed.getAsJsonObject("limits").getAsJsonObject(key);
        double max = limits != null && limits.has("max") ? limits.get("max").getAsDouble() : seed.get("default_max").getAsDouble();
        if (value < 0 || value > max) {
            throw new LocalServer.Refusal(214, "Value refused",
                    format(value) + " cannot be tracked for " + name + ": it must be between 0 and " + format(max) + ".");
        }
        if (limits == null || !limits.has("confirm_code") || confirmations.has(key)) {
            return;
        }
        double sum = 0;
        int days = 0;
        for (LocalDate other : userValues(userId).keySet()) {
            Double stored = other.equals(day) ? null : value(userId, other, key);
            if (stored != null) {
                sum += stored;
                days++;
            }
        }
        double usual = days == 0 ? 0 : sum / days;
        if (value > Math.max(limits.get("usual_floor").getAsDouble(), 3 * usual)) {
            throw new LocalServer.Refusal(limits.get("confirm_code").getAsInt(), "Please confirm " + name,
                    format(value) + " is far above your usual " + format(usual) + ". Save it anyway?");
        }
    }

    private JsonObject getProgressUpdate(LocalServer.Call call) {
        return progress(call, LocalDate.now());
    }

    /** The "date" parameter is the end of the chart's last day in epoch seconds. */
    public JsonObject getProgressIndex(LocalServer.Call call) {
        double seconds;
        try {
            seconds = Double.parseDouble(call.param("date"));
        } catch (RuntimeException e) {
            throw new LocalServer.Refusal(35, "Date failed validation: " + call.param("date"), "The chart date is not valid.");
        }
        return progress(call, Instant.ofEpochMilli((long) (seconds * 1000)).atZone(ZoneId.systemDefault()).toLocalDate().minusDays(1));
    }

    /**
     * Points of one category over the range ending on the last day: one per day for a week or a
     * month, one per month (summed, or averaged for levels such as weight) for a year. The average
     * is over the slots with data; the goal line is drawn for daily slots and averaged values.
     */
    private synchronized JsonObject progress(LocalServer.Call call, LocalDate last) {
        String userId = user(call);
        String key = call.param("start") + "|" + call.param("end");
        JsonObject category = categories(userId).get(key);
        if (category == null) {
            throw new LocalServer.Refusal(33, "Category failed validation: " + key + " is not tracked", "This field is not tracked.");
        }
        String range = call.param("range") == null ? "" : call.param("range").toUpperCase();
        boolean year = range.equals("YEAR");
        LocalDate first;
        switch (range) {
            case "WEEK":
                first = last.minusWeeks(1).plusDays(1);
                break;
            case "MONTH":
                first = last.minusMonths(1).plusDays(1);
                break;
            case "YEAR":
                first = last.minusYears(1).plusMonths(1).withDayOfMonth(1);
                break;
            default:
                throw new LocalServer.Refusal(36, "Range failed validation: " + call.param("range"), "The chart range is not valid.");
        }
        boolean average = averaged.contains(key);
        TreeMap<LocalDate, double[]> slots = new TreeMap<>();
        for (LocalDate day : userValues(userId).subMap(first, true, last, true).keySet()) {
            Double value = value(userId, day, key);
            if (value != null) {
                double[] slot = slots.computeIfAbsent(year ? day.withDayOfMonth(1) : day, d -> new double[2]);
                slot[0] += value;
                slot[1]++;
            }
        }
        JsonArray data = new JsonArray();
        double sum = 0;
        for (Map.Entry<LocalDate, double[]> slot : slots.entrySet()) {
            double value = average ? slot.getValue()[0] / slot.getValue()[1] : slot.getValue()[0];
            JsonArray point = new JsonArray();
            point.add(slot.getKey().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
            point.add(value);
            data.add(point);
            sum += value;
        }
        String goalText = category.get("goal").getAsString();
        boolean hasGoal = !goalText.isEmpty() && (!year || average);
        JsonObject reply = new JsonObject();
        reply.addProperty("item_id", Integer.parseInt(call.param("start")));
        reply.addProperty("unit_id", Integer.parseInt(call.param("end")));
        reply.addProperty("chart_date_range", range);
        if (goalText.isEmpty()) {
            reply.add("goal", null);
        } else {
            reply.addProperty("goal", Double.parseDouble(goalText));
        }
        if (slots.isEmpty()) {
            reply.add("avg", null);
        } else {
            reply.addProperty("avg", sum / slots.size());
        }
        reply.addProperty("goal_line", hasGoal);
        reply.addProperty("avg_line", !slots.isEmpty());
        reply.add("data", data);
        return reply;
    }

    /** The day's fields, one per category of the user, with what is stored for that day. */
    private JsonObject dayReply(String userId, LocalDate day) {
        JsonObject user = server.userById(userId);
        boolean trackable = !day.isAfter(LocalDate.now())
                && !day.isBefore(LocalDate.now().minusDays(user.get("back_tracking_limit").getAsInt()));
        JsonArray fields = new JsonArray();
        for (JsonObject category : categories(userId).values()) {
            String key = category.get("item_id").getAsString() + "|" + category.get("unit_id").getAsString();
            Double stored = dayValues(userId, day).get(key);
            JsonObject field = new JsonObject();
            field.addProperty("item_id", category.get("item_id").getAsInt());
            field.addProperty("unit_id", category.get("unit_id").getAsInt());
            field.addProperty("unit", category.get("unit").getAsString());
            field.addProperty("label", category.get("name").getAsString());
            field.add("goal", goal(userId, day, key, category.get("goal").getAsString()));
            field.addProperty("state", locked(userId, day, key) ? "locked" : "unlocked");
            field.addProperty("type", category.get("type").getAsString());
            field.addProperty("value", stored == null ? "" : format(stored));
            field.addProperty("trackable", trackable);
            field.addProperty("key", key);
            JsonArray conversionList = new JsonArray();
            JsonArray favoriteList = new JsonArray();
            JsonObject subActivities = null;
            if (key.equals(stepsKey)) {
                List<Integer> favoriteIds = favoriteIds(userId);
                for (JsonObject conversion : conversions.values()) {
                    boolean favorite = favoriteIds.contains(conversion.get("conversion_id").getAsInt());
                    JsonArray list = favorite ? favoriteList : conversionList;
                    JsonObject sent = new JsonParser().parse(conversion.toString()).getAsJsonObject();
                    sent.addProperty("index", list.size());
                    list.add(sent);
                }
                subActivities = new JsonObject();
                for (Map.Entry<String, Integer> a : dayActivities(userId, day).entrySet()) {
                    subActivities.addProperty(a.getKey(), a.getValue());
                }
            }
            field.add("sub_activities", subActivities);
            field.add("conversions", conversionList);
            field.add("favorites", favoriteList);
            fields.add(field);
        }
        JsonObject reply = new JsonObject();
        reply.add("categories", fields);
        return reply;
    }

    /** Null without a goal; else the first and latest values up to the day and the progress in %. */
    private JsonObject goal(String userId, LocalDate day, String key, String goalText) {
        if (goalText.isEmpty()) {
            return null;
        }
        Double initial = null;
        Double current = null;
        for (LocalDate other : userValues(userId).headMap(day, true).keySet()) {
            Double value = value(userId, other, key);
            if (value != null) {
                initial = initial == null ? value : initial;
                current = value;
            }
        }
        double target = Double.parseDouble(goalText);
        JsonObject goal = new JsonObject();
        goal.addProperty("initial", initial);
        goal.addProperty("current", current);
        goal.addProperty("goal", target);
        goal.addProperty("progress", current == null || target == 0 ? null : current / target * 100);
        return goal;
    }

    /** A lock-on-save field is locked on a day once a value is stored for it. */
    private boolean locked(String userId, LocalDate day, String key) {
        return lockOnSave.contains(key) && dayValues(userId, day).containsKey(key);
    }

    /** The user's categories by key "item|unit", in order. */
    private Map<String, JsonObject> categories(String userId) {
        Map<String, JsonObject> byKey = new LinkedHashMap<>();
        for (JsonObject category : server.categories.userCategories(userId)) {
            byKey.put(category.get("item_id").getAsString() + "|" + category.get("unit_id").getAsString(), category);
        }
        return byKey;
    }

    private List<Integer> favoriteIds(String userId) {
        List<Integer> ids = new ArrayList<>();
        JsonElement favorites = seed.getAsJsonObject("favorites").get(userId);
        if (favorites != null) {
            for (JsonElement id : favorites.getAsJsonArray()) {
                ids.add(id.getAsInt());
            }
        }
        return ids;
    }

    /** The stored minutes with the sent ones applied: a sent 0 removes the activity. */
    private static Map<String, Integer> merged(Map<String, Integer> stored, Map<String, Integer> sent) {
        Map<String, Integer> merged = new HashMap<>(stored);
        if (sent != null) {
            for (Map.Entry<String, Integer> a : sent.entrySet()) {
                if (a.getValue() > 0) {
                    merged.put(a.getKey(), a.getValue());
                } else {
                    merged.remove(a.getKey());
                }
            }
        }
        return merged;
    }

    private int convertedSteps(String userId, LocalDate day) {
        return convertedSteps(dayActivities(userId, day));
    }

    private int convertedSteps(Map<String, Integer> minutes) {
        int steps = 0;
        for (Map.Entry<String, Integer> a : minutes.entrySet()) {
            steps += a.getValue() * conversions.get(a.getKey()).get("ratio").getAsInt();
        }
        return steps;
    }

    /** The caller's user id; an unknown or logged-out session is refused as unauthorized. */
    private static String user(LocalServer.Call call) {
        return call.requireUser().get("id").getAsString();
    }

    private static LocalDate day(String date) {
        try {
            return LocalDate.parse(date);
        } catch (RuntimeException e) {
            throw new LocalServer.Refusal(37, "Date failed validation: " + date, "The date is not valid.");
        }
    }

    private void store(String userId, LocalDate day, String key, double value) {
        dayValues(userId, day).put(key, value);
    }

    private TreeMap<LocalDate, Map<String, Double>> userValues(String userId) {
        return values.computeIfAbsent(userId, id -> new TreeMap<>());
    }

    private Map<String, Double> dayValues(String userId, LocalDate day) {
        return userValues(userId).computeIfAbsent(day, d -> new HashMap<>());
    }

    private Map<String, Integer> dayActivities(String userId, LocalDate day) {
        return activities.computeIfAbsent(userId, id -> new HashMap<>()).computeIfAbsent(day, d -> new HashMap<>());
    }

    /** Whole numbers without a decimal part, e.g. 8200 and 152.4. */
    private static String format(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
