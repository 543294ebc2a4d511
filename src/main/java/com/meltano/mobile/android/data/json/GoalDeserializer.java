/*
 * Reads a goal's four numeric fields into a Goal. A JSON null leaves that field unset, and a
 * non-numeric value zeroes all four fields.
 */
package com.meltano.mobile.android.data.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meltano.mobile.android.data.models.track.Goal;

import timber.log.Timber;

import java.lang.reflect.Type;

/**
 * Converts the JSON to a {@link Goal} object.
 */
public final class GoalDeserializer implements JsonDeserializer<Goal> {
    @Override
    public Goal deserialize(final JsonElement json,
                            final Type typeOfT,
                            final JsonDeserializationContext context) {
        final JsonObject object = json.getAsJsonObject();

        Goal goal = new Goal();

        try {
            // Each key must be present; a JSON null only skips that setter, so the Goal keeps
            // whatever value it was constructed with.
            if(!object.get("initial").isJsonNull()) {
                goal.setInitial(object.get("initial").getAsDouble());
            }

            if(!object.get("current").isJsonNull()) {
                goal.setCurrent(object.get("current").getAsDouble());
            }

            if(!object.get("goal").isJsonNull()) {
                goal.setGoal(object.get("goal").getAsDouble());
            }

            if(!object.get("progress").isJsonNull()) {
                goal.setProgress(object.get("progress").getAsDouble());
            }
        } catch (final NumberFormatException ex) {
            // Log the error and fall back to zero values
            Timber.d(ex, "Error de-serializing goal");
            // All four fields are reset, not only the failing one: if "current" were "abc", the
            // "initial" already set would also become 0.0.
            goal.setInitial(0.0);
            goal.setCurrent(0.0);
            goal.setGoal(0.0);
            goal.setProgress(0.0);
        }

        return goal;
    }
}
