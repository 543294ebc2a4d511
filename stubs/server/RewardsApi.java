/*
 * Part of the local stand-in server (see LocalServer): the RewardsService call. Each user's reward
 * programs and their rewards come from seed_rewards.json; a program's progress flags follow
 * today's date and its funds follow the statuses of its rewards.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

public final class RewardsApi {
    /** Statuses whose value the user has earned, and the ones of it already paid out. */
    static final List<String> CREDITED = Arrays.asList("Earned", "Issued", "Redeemed");
    static final List<String> DEBITED = Arrays.asList("Redeemed");

    private final LocalServer server;
    /** Programs per user id, each with its "rewards". */
    public final JsonObject programs;

    RewardsApi(LocalServer server) {
        this.server = server;
        programs = LocalServer.seed("seed_rewards.json").getAsJsonObject("programs");
        server.route("GET", "/rewards/programs", this::getUserPrograms);
    }

    private JsonObject getUserPrograms(LocalServer.Call call) {
        String userId = call.requireUser().get("id").getAsString();
        JsonArray list = new JsonArray();
        if (programs.has(userId)) {
            for (JsonElement program : programs.getAsJsonArray(userId)) {
                list.add(program(program.getAsJsonObject(), LocalDate.now()));
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("programs", list);
        return reply;
    }

    /** The program as the app reads it, with its flags and funds worked out on the given day. */
    JsonObject program(JsonObject seeded, LocalDate today) {
        JsonObject program = new JsonParser().parse(seeded.toString()).getAsJsonObject();
        program.addProperty("in_progress", !today.isBefore(date(seeded, "start_date")) && !today.isAfter(date(seeded, "end_date")));
        program.addProperty("claiming_begun", !today.isBefore(date(seeded, "claim_start_date")));
        program.addProperty("claiming_ended", today.isAfter(date(seeded, "claim_end_date")));
        double credited = 0;
        double debited = 0;
        double max = 0;
        for (JsonElement element : program.getAsJsonArray("rewards")) {
            JsonObject reward = element.getAsJsonObject();
            String status = reward.get("status").getAsString();
            double value = value(reward);
            max += status.equals("Canceled") ? 0 : value;
            credited += CREDITED.contains(status) ? value : 0;
            debited += DEBITED.contains(status) ? value : 0;
            reward.addProperty("is_visible", !status.equals("Canceled"));
            reward.addProperty("reward_image", server.seedFile(reward.get("reward_image").getAsString()));
        }
        program.addProperty("user_funds_credited", credited);
        program.addProperty("user_funds_debited", debited);
        program.addProperty("user_funds_available", credited - debited);
        program.addProperty("max_funds_available", max);
        return program;
    }

    /** A reward's value in dollars; non-funds rewards such as "Badge" count as 0. */
    private static double value(JsonObject reward) {
        try {
            return Double.parseDouble(reward.get("reward_value").getAsString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static LocalDate date(JsonObject program, String key) {
        return LocalDate.parse(program.get(key).getAsString());
    }
}
