package com.meltano.mobile.android.data.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import f.a.a.b_2;
import f.a.a.e.a_2;
import f.a.a.p;

import java.lang.reflect.Type;

/**
 * Deserializes dates from the JSON object to a
 * {@link b_2} object.
 */
public final class DateTimeDeserializer implements
        JsonDeserializer<b_2> {
    @Override
    public b_2 deserialize(final JsonElement json,
                                          final Type typeOfT,
                                          final JsonDeserializationContext context) {
        // Stays null when either exception is caught, so callers get null instead of an exception.
        b_2 date = null;
        // Input must match this exact pattern, e.g. "2015-03-07 14:05:09".
        final f.a.a.e.b_2 format = a_2.a("yyyy-MM-dd HH:mm:ss");

        try {
            date = b_2.a(json.c(), format);
        } catch (final p exception) {
            g.a.a_2.a(exception, "Invalid date: %s",
                    json.c());
        } catch (final IllegalArgumentException exception) {
            g.a.a_2.a(exception, "Invalid format: %s", json.c());
        }

        return date;
    }
}
