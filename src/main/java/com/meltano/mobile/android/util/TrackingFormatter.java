/*
 * Serializes one tracking entry into a JSON array string holding a single object. The object holds
 * either the raw value with its unit, item and challenge ids, or, for converted fields, a map of
 * converted values keyed by source item and unit.
 */
package com.meltano.mobile.android.util;

import com.meltano.mobile.android.data.models.track.TrackingField;
import com.meltano.mobile.android.data.models.track.conversions.ConvertedField;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackingFormatter {

    public static String formatTrackingData(TrackingField field) {
        // Stays at its initial value if a put throws, so a failure returns this value rather than
        // a bracketed array.
        String trackingData = "";

            JSONObject obj = new JSONObject();

        try {
            obj.put("unit_id", field.getUnitId());
            obj.put("item_id", field.getItemId());
            obj.put("value", field.getValue());
            obj.put("challenge_id", field.getChallengeId());

            trackingData = "[" + obj.toString() + "]";

        } catch (JSONException e) {
            timber.log.Timber.e(e, "#formatTrackingData");
        }

        return trackingData;
    }

    public static String formatConversionData(TrackingField field) {
        if (field.getConvertedFields().size() > 0) {
            JSONObject obj = new JSONObject();
            JSONObject activities = new JSONObject();

            try {
                int size = field.getConvertedFields().size();
                for (int i = 0; i < size; i++) {
                    ConvertedField convertedField = field.getConvertedFields().get(i);

                    // The key is fromItemId|fromUnitId, so item 12 and unit 3 give "12|3". Two
                    // fields with the same pair overwrite each other, and the later value is kept.
                    activities.put(convertedField.getConversion().getFromItemId() +
                                    "|" +
                                    convertedField.getConversion().getFromUnitId(),
                            convertedField.getValue());
                }

                obj.put("unit_id", field.getUnitId());
                obj.put("item_id", field.getItemId());
                obj.put("activities", activities);

                return "[" + obj.toString() + "]";

            } catch (JSONException e) {
                timber.log.Timber.e(e, "#formatConversionData");
            }
        }

        // Reached when there are no converted fields or when a put throws.
        return "[]";
    }
}
