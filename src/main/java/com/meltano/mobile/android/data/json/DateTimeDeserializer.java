/*
 * Parses API date strings of the form "yyyy-MM-dd HH:mm:ss" into Joda DateTime values; when the
 * text does not parse, it logs the failure and returns null.
 */
package com.meltano.mobile.android.data.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.IllegalFieldValueException;

import java.lang.reflect.Type;

/**
 * Deserializes dates from the JSON object to a
 * {@link DateTime} object.
 */
public final class DateTimeDeserializer implements
        JsonDeserializer<DateTime> {
    @Override
    public DateTime deserialize(final JsonElement json,
                                          final Type typeOfT,
                                          final JsonDeserializationContext context) {
        DateTime date = null;
        // The pattern has no zone, so the parsed value lands in the default time zone.
        final org.joda.time.format.DateTimeFormatter format = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

        try {
            // IllegalFieldValueException extends IllegalArgumentException, so it must be caught
            // first. An out-of-range field such as month 13 lands in the first branch, and any
            // other mismatch with the pattern lands in the second.
            date = DateTime.parse(json.getAsString(), format);
        } catch (final IllegalFieldValueException exception) {
            timber.log.Timber.d(exception, "Invalid date: %s",
                    json.getAsString());
        } catch (final IllegalArgumentException exception) {
            timber.log.Timber.d(exception, "Invalid format: %s", json.getAsString());
        }

        return date;
    }
}
