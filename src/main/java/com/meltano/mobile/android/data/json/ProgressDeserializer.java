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
        final JsonObject object = json.l();

        final ProgressData data = new ProgressData();

        // A non-null "error" key wins. The result then carries only the ApiError, with no range,
        // ids or points.
        if(object.b("error") != null &&
                !object.b("error").k()) {
            data.setError(gson.a(object.b("error"), ApiError.class));
            return data;
        }

        // The goal and average flags keep their defaults when their keys are absent or fail the
        // check.
        if(object.b("goal_line") != null &&
                !object.b("goal_line").k()) {
            data.setHasGoal(object.b("goal_line").g());
        }

        if(object.b("avg_line") != null &&
                !object.b("avg_line").k()) {
            data.setHasAverage(object.b("avg_line").g());
        }

        if(!object.b("goal").k()) {
            data.setGoalValue(object.b("goal").d());
        }

        if(!object.b("avg").k()) {
            data.setAverageValue(object.b("avg").d());
        }

        data.setRange(
                gson.a(object.b("chart_date_range"), DateRange.class));
        data.setItemId(object.b("item_id").f());
        data.setUnitId(object.b("unit_id").f());

        final List<ProgressDataPoint> dataPoints = new ArrayList<>();

        final JsonArray dataArray = object.b("data").m();

        // Each point is a two-element array. Index 1 holds the value, and index 0 is passed to the
        // b_2 constructor. Points keep the array's order.
        for (int i = 0; i < dataArray.a(); i++) {
            final JsonArray dataPoint = dataArray.a(i).m();

            final double value = dataPoint.a(1).d();
            final b_2 calendar =
                    new b_2(
                            dataPoint.a(0).e()).e_();

            final ProgressDataPoint point =
                    new ProgressDataPoint(value, calendar);

            dataPoints.add(point);
        }

        data.setDataPoints(dataPoints);

        return data;
    }
}
