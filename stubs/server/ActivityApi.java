/*
 * Part of the local stand-in server (see LocalServer): the ActivityService calls. Competitions,
 * their challenges, descriptions and teams come from seed_activity.json; a user sees the
 * competitions that list them as a member, and standings are ranked from each team's daily results
 * by the challenge's calculation ("sum" or "average"), 20 teams a page. Each team's picture is
 * served at the relative path its standings row names.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ActivityApi {
    static final int PAGE_SIZE = 20;
    /** Competitions by record id, each with its members, texts, challenges and teams. */
    public final Map<String, JsonObject> competitions = new LinkedHashMap<>();

    ActivityApi(LocalServer server) {
        for (JsonElement competition : LocalServer.seed("seed_activity.json").getAsJsonArray("competitions")) {
            competitions.put(competition.getAsJsonObject().get("record_id").getAsString(), competition.getAsJsonObject());
            // Team pictures are served from teams/ beside this class, under the path each team names.
            for (JsonElement team : competition.getAsJsonObject().getAsJsonArray("teams")) {
                server.seedFile(team.getAsJsonObject().get("photo").getAsString());
            }
        }
        server.route("GET", "/competitions", this::getCompetitions);
        server.route("GET", "/competitions/challenges", this::getChallengeData);
        server.route("GET", "/competitions/description", this::getDescription);
        server.route("GET", "/competitions/standings", this::getStandings);
    }

    /** The user's competitions keyed by record id, as the app's Competition reads them. */
    private JsonObject getCompetitions(LocalServer.Call call) {
        String userId = call.requireUser().get("id").getAsString();
        JsonObject keyed = new JsonObject();
        for (JsonObject competition : competitions.values()) {
            if (isMember(competition, userId)) {
                JsonObject item = new JsonObject();
                for (String key : new String[] {"record_id", "record_title", "comp_type", "comp_sub_type",
                        "comp_start_date", "comp_end_date", "num_weeks", "round_days"}) {
                    item.add(key, competition.get(key));
                }
                keyed.add(competition.get("record_id").getAsString(), item);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("competitions", keyed);
        return reply;
    }

    private JsonObject getChallengeData(LocalServer.Call call) {
        JsonObject reply = new JsonObject();
        reply.add("challenges", competition(call, call.param("record_id")).get("challenges"));
        return reply;
    }

    private JsonObject getDescription(LocalServer.Call call) {
        JsonObject competition = competition(call, call.param("competition_id"));
        JsonObject data = new JsonObject();
        for (String key : new String[] {"description", "rules", "goal"}) {
            data.add(key, competition.get(key));
        }
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return reply;
    }

    /**
     * One page of a challenge's standings, two levels deep as the app's StandingsDeserializer
     * reads them: {"standings":{"challenge":{"data":[...]}}}, or {"error":...} at the inner level.
     */
    private JsonObject getStandings(LocalServer.Call call) {
        JsonObject inner = new JsonObject();
        try {
            JsonObject competition = competition(call, call.param("competition_id"));
            JsonObject challenge = null;
            for (JsonElement element : competition.getAsJsonArray("challenges")) {
                if (element.getAsJsonObject().get("challenge_id").getAsString().equals(call.param("challenge_id"))) {
                    challenge = element.getAsJsonObject();
                }
            }
            if (challenge == null) {
                throw new LocalServer.Refusal(31, "No challenge " + call.param("challenge_id"), "No such challenge.");
            }
            int page;
            try {
                page = Integer.parseInt(call.param("page"));
            } catch (NumberFormatException e) {
                throw new LocalServer.Refusal(32, "Bad page " + call.param("page"), "No such page.");
            }
            List<JsonObject> ranked = rank(competition, challenge.get("standings_calc").getAsString());
            JsonArray data = new JsonArray();
            for (int i = page * PAGE_SIZE; i >= 0 && i < Math.min(ranked.size(), (page + 1) * PAGE_SIZE); i++) {
                data.add(ranked.get(i));
            }
            inner.add("data", data);
        } catch (LocalServer.Refusal refusal) {
            inner.add("error", LocalServer.error(refusal.code, refusal.detail, refusal.getMessage()));
        }
        JsonObject standings = new JsonObject();
        standings.add("challenge", inner);
        JsonObject reply = new JsonObject();
        reply.add("standings", standings);
        return reply;
    }

    /** All teams ranked by their result, best first; equal results share a rank. */
    public static List<JsonObject> rank(JsonObject competition, String calculation) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : competition.getAsJsonArray("teams")) {
            JsonObject team = element.getAsJsonObject();
            long total = 0;
            JsonArray days = team.getAsJsonArray("days");
            for (JsonElement day : days) {
                total += day.getAsLong();
            }
            long result = "average".equals(calculation) ? (days.size() == 0 ? 0 : total / days.size()) : total;
            JsonObject row = new JsonObject();
            row.addProperty("team", team.get("team").getAsString());
            row.addProperty("value", result);
            row.addProperty("result", String.format("%,d", result));
            row.addProperty("team_photo_lg", team.get("photo").getAsString());
            rows.add(row);
        }
        rows.sort((a, b) -> Long.compare(b.get("value").getAsLong(), a.get("value").getAsLong()));
        for (int i = 0; i < rows.size(); i++) {
            JsonObject row = rows.get(i);
            boolean tie = i > 0 && rows.get(i - 1).get("value").getAsLong() == row.get("value").getAsLong();
            row.addProperty("rank", tie ? rows.get(i - 1).get("rank").getAsInt() : i + 1);
        }
        for (JsonObject row : rows) {
            row.remove("value");
        }
        return rows;
    }

    /** A competition the caller is a member of; unknown ids and strangers are refused. */
    private JsonObject competition(LocalServer.Call call, String recordId) {
        String userId = call.requireUser().get("id").getAsString();
        JsonObject competition = recordId == null ? null : competitions.get(recordId);
        if (competition == null || !isMember(competition, userId)) {
            throw new LocalServer.Refusal(30, "No competition " + recordId + " for this user", "No such activity.");
        }
        return competition;
    }

    private static boolean isMember(JsonObject competition, String userId) {
        for (JsonElement member : competition.getAsJsonArray("members")) {
            if (member.getAsString().equals(userId)) {
                return true;
            }
        }
        return false;
    }
}
