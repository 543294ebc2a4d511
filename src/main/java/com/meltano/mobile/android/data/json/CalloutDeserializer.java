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
        final JsonObject object = json.l();
        // The "type" key picks the concrete class through CalloutFactory, and bindCallout then
        // switches on the callout's own type. Both must name the same set of callout types.
        final Callout callout = CalloutFactory.createCallout(
                object.b("type").c());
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
        // Each case casts to the class that CalloutFactory returns for that type name, so a
        // mismatch between the factory and this switch fails with ClassCastException. Every key in
        // a case is read unconditionally, whatever the concrete type.
        switch (callout.getType()) {
            case "Competition":
                final CompetitionCallout competitionCallout =
                        (CompetitionCallout) callout;

                competitionCallout.setId(object.b("id").e());
                competitionCallout.setTitle(object.b("title").c());
                competitionCallout.setNumberOfMembers(
                        object.b("num_members").f());
                competitionCallout.setCompetitionType(
                        object.b("competition_type").c());
                competitionCallout.setImage(Image.createImageFromUrl(
                        object.b("image").c()));
                competitionCallout.setStart(object.b("start").c());
                competitionCallout.setAgo(object.b("ago").c());
                competitionCallout.setDateType(object.b("date_type").c());
                competitionCallout.setJoinable(object.b("joinable").g());
                competitionCallout.setPast(object.b("past").g());

                break;
            // Image callouts carry the same post fields as Post callouts, plus a list of images.
            case "Image":
                final ImageCallout imageCallout = (ImageCallout) callout;

                imageCallout.setPost(object.b("post").c());
                imageCallout.setPostHtml(object.b("post_html").c());
                imageCallout.setImages(getImages(object.b("images").m()));

                break;
            case "Post":
                final PostCallout postCallout = (PostCallout) callout;

                postCallout.setPost(object.b("post").c());
                postCallout.setPostHtml(object.b("post_html").c());

                break;
            case "Team":
                final TeamCallout teamCallout = (TeamCallout) callout;

                teamCallout.setId(object.b("id").e());
                teamCallout.setTitle(object.b("title").c());
                teamCallout.setNumberOfMembers(object.b("num_members").f());
                teamCallout.setUserId(object.b("user_id").e());
                teamCallout.setImage(Image.createImageFromUrl(
                        object.b("image").c()));
                // Team callouts name their competition under "comp_id", while waypoints use
                // "competition_id". The two keys are not interchangeable.
                teamCallout.setCompetitionId(object.b("comp_id").e());
                teamCallout.setJoinable(object.b("joinable").g());
                teamCallout.setSwitchable(object.b("switchable").g());

                break;
            case "Waypoint":
                final WaypointCallout waypointCallout =
                        (WaypointCallout) callout;

                waypointCallout.setId(object.b("id").e());
                waypointCallout.setTitle(object.b("title").c());
                waypointCallout.setCompetitionId(object.b(
                        "competition_id").e());
                waypointCallout.setCompetitionType(
                        object.b("competition_type").c());
                waypointCallout.setImage(Image.createImageFromUrl(
                        object.b("image").c()));
                waypointCallout.setNumberOfMembers(
                        object.b("num_members").f());
                waypointCallout.setDestination(object.b("destination").c());
                waypointCallout.setDestinationImage(Image.createImageFromUrl(
                        object.b("destination_image").c()));
                waypointCallout.setDistance(object.b("distance").f());
                waypointCallout.setDistanceUnit(object.b("distance_unit").c());
                waypointCallout.setStart(object.b("start").c());
                waypointCallout.setAgo(object.b("ago").c());
                waypointCallout.setPast(object.b("past").g());
                waypointCallout.setJoinable(object.b("joinable").g());

                break;
            // A new callout type needs a case here as well as in CalloutFactory. Without the case,
            // deserialization ends here with IllegalArgumentException.
            default:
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
        final List<Image> images = new ArrayList<>(array.a());

        // Each array element is an object whose "filename" value becomes one Image. The list keeps
        // the array's order.
        for (final JsonElement element : array) {
            images.add(Image.createImageFromUrl(element.l()
                    .b("filename").c()));
        }

        return images;
    }
}
