/*
 * Turns one feed callout JSON object into the matching Callout subclass. deserialize reads the
 * "type" string, asks CalloutFactory for an empty model of that kind, then bindCallout casts it to
 * the concrete class and copies that kind's fields into it. Image callouts also go through
 * getImages to build their picture list. Every key a branch reads must be present and non-null,
 * because each value is read with a getAs call and nothing gets a default. PostDeserializer
 * registers this adapter for Callout, so each element of a post's "callouts" array passes through
 * here.
 */
package com.meltano.mobile.android.data.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meltano.mobile.android.data.models.Image;
import com.meltano.mobile.android.data.models.feed.callouts.Callout;
import com.meltano.mobile.android.data.models.feed.callouts.CalloutFactory;
import com.meltano.mobile.android.data.models.feed.callouts.CompetitionCallout;
import com.meltano.mobile.android.data.models.feed.callouts.ImageCallout;
import com.meltano.mobile.android.data.models.feed.callouts.PostCallout;
import com.meltano.mobile.android.data.models.feed.callouts.TeamCallout;
import com.meltano.mobile.android.data.models.feed.callouts.WaypointCallout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Deserializer for {@link Callout} implementations.
 */
public final class CalloutDeserializer implements JsonDeserializer<Callout> {
    @Override
    public Callout deserialize(final JsonElement json,
                                     final Type type,
                                     final JsonDeserializationContext context) {
        // The callout must be a JSON object; getAsJsonObject throws IllegalStateException for an
        // array or a primitive.
        final JsonObject object = json.getAsJsonObject();
        // The factory picks the concrete class from the raw "type" value, while bindCallout
        // switches on the type the model reports, so the two must agree for the casts below to
        // hold.
        final Callout callout = CalloutFactory.createCallout(
                object.get("type").getAsString());
        bindCallout(object, callout);
        return callout;
    }

    /**
     * Binds the JSON data retrieved from the API to the correct callout.
     * @param object The JSON for the callout.
     * @param callout The model for the callout.
     */
    private void bindCallout(final JsonObject object,
                             final Callout callout) {
        // Each case casts to one concrete subclass, so the factory must return that class for the
        // type string or a ClassCastException follows; a type with no case reaches default and
        // fails the whole deserialization.
        switch (callout.getType()) {
            case "Competition":
                final CompetitionCallout competitionCallout =
                        (CompetitionCallout) callout;

                competitionCallout.setId(object.get("id").getAsLong());
                competitionCallout.setTitle(object.get("title").getAsString());
                competitionCallout.setNumberOfMembers(
                        object.get("num_members").getAsInt());
                competitionCallout.setCompetitionType(
                        object.get("competition_type").getAsString());
                // Image fields arrive as URL strings and are wrapped by Image.createImageFromUrl,
                // the same conversion used for every image key in this class.
                competitionCallout.setImage(Image.createImageFromUrl(
                        object.get("image").getAsString()));
                // "start" and "ago" are kept as raw strings; they are not run through
                // DateTimeDeserializer.
                competitionCallout.setStart(object.get("start").getAsString());
                competitionCallout.setAgo(object.get("ago").getAsString());
                competitionCallout.setDateType(object.get("date_type").getAsString());
                competitionCallout.setJoinable(object.get("joinable").getAsBoolean());
                competitionCallout.setPast(object.get("past").getAsBoolean());

                break;
            case "Image":
                final ImageCallout imageCallout = (ImageCallout) callout;

                // Image callouts carry the post text in plain and HTML form, plus an array of
                // image objects whose shape is described at getImages.
                imageCallout.setPost(object.get("post").getAsString());
                imageCallout.setPostHtml(object.get("post_html").getAsString());
                imageCallout.setImages(getImages(object.get("images").getAsJsonArray()));

                break;
            case "Post":
                final PostCallout postCallout = (PostCallout) callout;

                postCallout.setPost(object.get("post").getAsString());
                postCallout.setPostHtml(object.get("post_html").getAsString());

                break;
            case "Team":
                final TeamCallout teamCallout = (TeamCallout) callout;

                teamCallout.setId(object.get("id").getAsLong());
                teamCallout.setTitle(object.get("title").getAsString());
                teamCallout.setNumberOfMembers(object.get("num_members").getAsInt());
                teamCallout.setUserId(object.get("user_id").getAsLong());
                teamCallout.setImage(Image.createImageFromUrl(
                        object.get("image").getAsString()));
                // Team callouts read their competition id from "comp_id", while waypoint callouts
                // below use "competition_id"; the two keys are not interchangeable.
                teamCallout.setCompetitionId(object.get("comp_id").getAsLong());
                teamCallout.setJoinable(object.get("joinable").getAsBoolean());
                teamCallout.setSwitchable(object.get("switchable").getAsBoolean());

                break;
            case "Waypoint":
                final WaypointCallout waypointCallout =
                        (WaypointCallout) callout;

                // Waypoint callouts combine the competition fields with a destination: a name, a
                // second image from "destination_image", and an integer distance with its unit
                // string.
                waypointCallout.setId(object.get("id").getAsLong());
                waypointCallout.setTitle(object.get("title").getAsString());
                waypointCallout.setCompetitionId(object.get(
                        "competition_id").getAsLong());
                waypointCallout.setCompetitionType(
                        object.get("competition_type").getAsString());
                waypointCallout.setImage(Image.createImageFromUrl(
                        object.get("image").getAsString()));
                waypointCallout.setNumberOfMembers(
                        object.get("num_members").getAsInt());
                waypointCallout.setDestination(object.get("destination").getAsString());
                waypointCallout.setDestinationImage(Image.createImageFromUrl(
                        object.get("destination_image").getAsString()));
                waypointCallout.setDistance(object.get("distance").getAsInt());
                waypointCallout.setDistanceUnit(object.get("distance_unit").getAsString());
                waypointCallout.setStart(object.get("start").getAsString());
                waypointCallout.setAgo(object.get("ago").getAsString());
                waypointCallout.setPast(object.get("past").getAsBoolean());
                waypointCallout.setJoinable(object.get("joinable").getAsBoolean());

                break;
            default:
                // Reached only when the model reports a type with no branch above; the message
                // carries that type.
                throw new IllegalArgumentException(
                        "Unable to resolve the callout type :"
                                + callout.getType());
        }
    }

    /**
     * Returns all the images of an image callout.
     * @param array The image array.
     * @return A list of image objects.
     */
    private List<Image> getImages(final JsonArray array) {
        // Sized from the array, so an empty array gives an empty list, never null.
        final List<Image> images = new ArrayList<>(array.size());

        // Each element must be an object whose "filename" value is the image URL, so {"filename":
        // "x.png"} becomes one Image; the list keeps the JSON array's order.
        for (final JsonElement element : array) {
            images.add(Image.createImageFromUrl(element.getAsJsonObject()
                    .get("filename").getAsString()));
        }

        return images;
    }
}
