/*
 * Builds a TrackingField from one JSON object field by field, mapping state and type strings to
 * TrackingField constants and parsing the value, key and sub-activities by hand. Conversions and
 * favorites are read first and indexed in conversionByKeys by their (from item id, from unit id)
 * pair, because parseSubActivities then looks up each sub-activity in that map to compute
 * converted values. The map is an instance field, so entries from earlier deserialize calls on the
 * same instance stay in it. Goals go through a private Gson that has GoalDeserializer registered.
 */
package com.meltano.mobile.android.data.json;

import android.support.v4.util.ArrayMap;
import android.support.v4.util.Pair;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.meltano.mobile.android.data.models.track.Goal;
import com.meltano.mobile.android.data.models.track.TrackingField;
import com.meltano.mobile.android.data.models.track.conversions.Conversion;
import com.meltano.mobile.android.data.models.track.conversions.ConvertedField;
import com.meltano.mobile.android.util.StringUtils;

import timber.log.Timber;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class TrackingDeserializer implements JsonDeserializer<TrackingField> {

    /**
     * Index from (from item id, from unit id) to a conversion, filled by deserialize and read by
     * parseSubActivities. A favorite with the same pair as a conversion replaces it in the index,
     * since favorites are put second.
     */
    private final ArrayMap<Pair<Long, Long>, Conversion> conversionByKeys;

    private final Gson gson;

    private final Type CONVERSION_LIST_TYPE = new TypeToken<List<Conversion>>() { }.getType();

    /**
     * GoalDeserializer is registered on the caller's builder itself before create(), so that
     * builder carries the registration afterwards too.
     */
    public TrackingDeserializer(final GsonBuilder builder) {
        conversionByKeys = new ArrayMap<>();
        gson = builder
                .registerTypeAdapter(Goal.class, new GoalDeserializer())
                .create();
    }

    @Override
    public TrackingField deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) {
        final JsonObject element = json.getAsJsonObject();
        final TrackingField field = new TrackingField();
        try {
            // A non-numeric item_id string makes getAsLong throw NumberFormatException, and the id
            // falls back to 0; unit_id below works the same way.
            field.setItemId(element.get("item_id").getAsLong());
        } catch (final NumberFormatException pokemon) {
            field.setItemId(0);
        }
        try {
            field.setUnitId(element.get("unit_id").getAsLong());
        } catch (final NumberFormatException pokemon) {
            field.setUnitId(0);
        }
        field.setUnit(element.get("unit").getAsString());
        field.setLabel(element.get("label").getAsString());
        field.setGoal(gson.fromJson(element.get("goal"), Goal.class));
        field.setState(parseState(element.get("state").getAsString()));
        field.setType(parseType(element.get("type").getAsString()));
        // The type must already be set here, because parseValue uses it to choose the default for
        // a blank value.
        field.setValue(parseValue(element.get("value").getAsString(), field.getType()));
        field.setTrackable(element.get("trackable").getAsBoolean());
        final String key = element.get("key").getAsString();
        field.setKey(key);
        // The challenge id comes from the third pipe-separated part of the key.
        field.setChallengeId(parseChallengeId(key));
        // The raw sub_activities JSON is kept as a string, and the same element is parsed again
        // into converted fields at the end.
        field.setActivities(element.get("sub_activities").toString());
        // Conversions and favorites must be indexed before parseSubActivities runs, or its lookups
        // fail with IllegalArgumentException.
        List<Conversion> conversions = gson.fromJson(element.get("conversions"), CONVERSION_LIST_TYPE);
        for (final Conversion conversion : conversions) {
            conversion.setFavorite(false);
            conversionByKeys.put(Pair.create(conversion.getFromItemId(), conversion.getFromUnitId()), conversion);
        }
        field.setConversions(conversions);
        final List<Conversion> favorites = gson.fromJson(element.get("favorites"), CONVERSION_LIST_TYPE);
        for (final Conversion favorite : favorites) {
            favorite.setFavorite(true);
            conversionByKeys.put(Pair.create(favorite.getFromItemId(), favorite.getFromUnitId()), favorite);
        }
        field.setFavorites(favorites);
        field.setConvertedFields(parseSubActivities(element.get("sub_activities")));
        return field;
    }

    /**
     * Matching is exact and case sensitive. Any other string throws IllegalArgumentException,
     * which aborts the whole field.
     */
    private int parseState(final String state) {
        final int parsedState;
        switch (state) {
            case "unlocked":
                parsedState = TrackingField.STATE_UNLOCKED;
                break;
            case "locked":
                parsedState = TrackingField.STATE_LOCKED;
                break;
            case "verifiedlocked":
                parsedState = TrackingField.STATE_VERIFIED_LOCKED;
                break;
            default:
                throw new IllegalArgumentException("Unknown tracking state: " + state);
        }
        return parsedState;
    }

    /**
     * Only "Boolean" and "Text" are accepted, with exact case; anything else throws.
     */
    private int parseType(final String type) {
        final int parsedType;
        switch (type) {
            case "Boolean":
                parsedType = TrackingField.TYPE_BOOLEAN;
                break;
            case "Text":
                parsedType = TrackingField.TYPE_TEXT;
                break;
            default:
                throw new IllegalArgumentException("Unknown tracking type: " + type);
        }
        return parsedType;
    }

    /**
     * A blank value gives -1 for boolean fields and 0 for text fields. Any other value is parsed
     * as a double after StringUtils.stripCommas, and a value that still fails to parse is logged
     * and read as 0.
     */
    private double parseValue(final String encodedValue, final int type) {
        double val = 0;
        if (StringUtils.isBlank(encodedValue)) {
            if (type == TrackingField.TYPE_BOOLEAN) {
                val = -1;
            }
        } else {
            try {
                val = Double.parseDouble(StringUtils.stripCommas(encodedValue));
            } catch (final NumberFormatException e) {
                Timber.d(e, "#parseValue");
            }
        }
        return val;
    }

    /**
     * For a key such as "x|y|42" this returns 42; a key with fewer than three parts gives 0.
     */
    private long parseChallengeId(final String key) {
        final String[] parts = key.split("\\|");
        return (parts.length >= 3) ? Long.parseLong(parts[2]) : 0;
    }

    /**
     * Each entry key is split as "itemId|unitId", and its integer value is scaled by the matching
     * conversion's ratio. For example, key "12|3" with value 5 and ratio 2.0 gives a converted
     * value of 10.0, and a value of 0 marks the field deleted. A non-object element returns an
     * empty list.
     */
    private List<ConvertedField> parseSubActivities(final JsonElement element) {
        final List<ConvertedField> fields = new ArrayList<>();
        if (element.isJsonObject()) {
            final JsonObject subActivity = element.getAsJsonObject();
            for (final Map.Entry<String, JsonElement> entry : subActivity.entrySet()) {
                final String[] parts = entry.getKey().split("\\|");
                try {
                    final long itemId = Long.parseLong(parts[0]);
                    final long unitId = Long.parseLong(parts[1]);
                    final int value = entry.getValue().getAsInt();
                    final Conversion conversion = conversionByKeys.get(Pair.create(itemId, unitId));
                    // A missing conversion raises IllegalArgumentException, which the
                    // NumberFormatException catch below does not handle, so it fails the whole
                    // deserialization.
                    if (conversion == null) {
                        throw new IllegalArgumentException("No conversion with item id " + itemId
                                + " unit id " + unitId + " found.");
                    }
                    ConvertedField field = new ConvertedField();
                    field.setValue(value);
                    field.setConvertedValue(conversion.getRatio() * value);
                    field.setConversion(conversion);
                    field.setDeleted(value == 0);
                    field.setModified(false);
                    fields.add(field);
                } catch (final NumberFormatException e) {
                    Timber.d(e, "#parseSubActivities");
                }
            }
        }
        return fields;
    }
}
