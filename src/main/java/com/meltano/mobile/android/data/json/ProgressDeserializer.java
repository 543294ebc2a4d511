/*
 * Turns progress-chart JSON into ProgressData. An "error" object short-circuits everything;
 * otherwise the code reads, in turn, the optional goal and average flags and values, the chart
 * date range, the item and unit ids, and the list of dated points.
 */
package com.meltano.mobile.android.data.json;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meltano.mobile.android.data.models.ApiError;
import com.meltano.mobile.android.data.models.track.progress.DateRange;
import com.meltano.mobile.android.data.models.track.progress.ProgressData;
import com.meltano.mobile.android.data.models.track.progress.ProgressDataPoint;

import org.joda.time.DateTime;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Deserializer for the JSON data for progress charts.
 */
public final class ProgressDeserializer implements
        JsonDeserializer<ProgressData> {
    private final Gson gson = new Gson();

    @Override
    public ProgressData deserialize(final JsonElement json,
                                           final Type typeOfT,
                                           final JsonDeserializationContext context) {
        final JsonObject object = json.getAsJsonObject();

        final ProgressData data = new ProgressData();

        // When "error" is present and non-null, only the error is set and every other field stays
        // as constructed.
        if(object.get("error") != null &&
                !object.get("error").isJsonNull()) {
            data.setError(gson.fromJson(object.get("error"), ApiError.class));
            return data;
        }

        // goal_line and avg_line may be missing or null, but the goal and avg keys below must be
        // present, even though they may hold JSON null.
        if(object.get("goal_line") != null &&
                !object.get("goal_line").isJsonNull()) {
            data.setHasGoal(object.get("goal_line").getAsBoolean());
        }

        if(object.get("avg_line") != null &&
                !object.get("avg_line").isJsonNull()) {
            data.setHasAverage(object.get("avg_line").getAsBoolean());
        }

        if(!object.get("goal").isJsonNull()) {
            data.setGoalValue(object.get("goal").getAsDouble());
        }

        if(!object.get("avg").isJsonNull()) {
            data.setAverageValue(object.get("avg").getAsDouble());
        }

        // The date range is mapped by a plain Gson with no registered adapters.
        data.setRange(
                gson.fromJson(object.get("chart_date_range"), DateRange.class));
        data.setItemId(object.get("item_id").getAsInt());
        data.setUnitId(object.get("unit_id").getAsInt());

        final List<ProgressDataPoint> dataPoints = new ArrayList<>();

        final JsonArray dataArray = object.get("data").getAsJsonArray();

        // Each point is a two-element array. Index 1 holds the value, and index 0 is passed to the
        // DateTime constructor. Points keep the array's order.
        for (int i = 0; i < dataArray.size(); i++) {
            final JsonArray dataPoint = dataArray.get(i).getAsJsonArray();

            final double value = dataPoint.get(1).getAsDouble();
            // The long is taken as epoch milliseconds and truncated to midnight in the default
            // zone, so two readings on the same day share one date; for example, a point [t, 42.5]
            // becomes value 42.5 at the start of t's day.
            final DateTime calendar =
                    new DateTime(
                            dataPoint.get(0).getAsLong()).withTimeAtStartOfDay();

            final ProgressDataPoint point =
                    new ProgressDataPoint(value, calendar);

            dataPoints.add(point);
        }

        data.setDataPoints(dataPoints);

        return data;
    }
}
