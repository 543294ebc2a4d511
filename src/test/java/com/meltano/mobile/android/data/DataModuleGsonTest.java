/*
 * Unit tests for JSON decoding. Replies wrapped in the server's envelope must decode into model
 * types, and errors nested in the payload must surface. The date deserializer must yield null for
 * any string it cannot parse as a full date-time.
 */
package com.meltano.mobile.android.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltano.mobile.android.data.json.DateTimeDeserializer;
import com.meltano.mobile.android.data.models.Image;
import com.meltano.mobile.android.data.models.LogoutResponse;
import com.meltano.mobile.android.data.models.TokenData;
import com.meltano.mobile.android.data.models.feed.responses.DeleteResponse;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The app's Gson (DataModule.provideGson) against the reply shapes the local server sends. */
@RunWith(RobolectricTestRunner.class)
public class DataModuleGsonTest {
    private final Gson gson = new DataModule().provideGson();

    /**
     * Wraps a payload the way replies arrive: the metadata sits beside response, and the model
     * sits under response.data. For example, envelope("{}") gives {...,"response":{"data":{}}}.
     */
    private static String envelope(String payload) {
        return "{\"api_version\":\"1\",\"request_uri\":\"/x\",\"response\":{\"data\":" + payload + "}}";
    }

    @Test public void envelopeIsUnwrappedTwoLevelsPastTheMetadata() {
        TokenData token = gson.fromJson(envelope("{\"oauth_token\":\"t1\",\"oauth_token_secret\":\"s1\"}"), TokenData.class);
        // assertEquals compares the two objects with TokenData.equals.
        assertEquals(new TokenData("t1", "s1"), token);

        Image image = gson.fromJson(envelope("{\"url\":\"http://localhost/a.GIF\"}"), Image.Wrapper.class).createImage();
        assertEquals("http://localhost/a.GIF", image.getMediumUrl());
        // The upper-case .GIF extension still counts as a GIF here.
        assertEquals(true, image.isGif());
    }

    @Test public void errorObjectInsideThePayloadReachesTheResponse() {
        String error = "{\"error_code\":1,\"error_detail\":\"Not authorized\",\"error_message\":\"Log in\"}";
        LogoutResponse logout = gson.fromJson(envelope("{\"error\":" + error + "}"), LogoutResponse.class);
        assertEquals(1, logout.getError().getErrorCode());
        assertEquals("Not authorized", logout.getError().getErrorDetail());

        // The feed's delete, hide, update and submit replies come enveloped like the others.
        DeleteResponse delete = gson.fromJson(envelope("{\"error\":" + error + "}"), DeleteResponse.class);
        assertEquals("Not authorized", delete.getError().getErrorDetail());
        // An envelope with no error field yields a null error rather than an empty one.
        assertNull(gson.fromJson(envelope("{}"), DeleteResponse.class).getError());
    }

    @Test public void badDatesBecomeNull() {
        // A plain Gson that has only the deserializer registered, so dates are tested apart from
        // the rest of the app's Gson setup.
        Gson dates = new GsonBuilder().registerTypeAdapter(DateTime.class, new DateTimeDeserializer()).create();
        DateTime date = dates.fromJson("\"2015-03-07 14:05:09\"", DateTime.class);
        assertEquals(2015, date.getYear());
        assertEquals(14, date.getHourOfDay());
        // February 30 does not exist, so a date in the right format but impossible still gives
        // null. The next line covers a date with no time part.
        assertNull(dates.fromJson("\"2015-02-30 10:00:00\"", DateTime.class));
        assertNull(dates.fromJson("\"2015-03-07\"", DateTime.class));
    }
}
