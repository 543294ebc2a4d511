/*
 * Builds a feed Post from one post JSON object. Plain fields are read directly. The "comments" and
 * "callouts" arrays go through an internal Gson that has CommentDeserializer and
 * CalloutDeserializer registered, and the like and author keys are regrouped into LikeMetadata and
 * User. The post action is resolved last: PostActionFactory normalises the type string,
 * parsePostAction creates the matching model, and bindPostAction fills it according to its type. A
 * post whose author fields cannot be read comes back as null instead of a Post.
 */
package com.meltano.mobile.android.data.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.meltano.mobile.android.data.models.Image;
import com.meltano.mobile.android.data.models.feed.Comment;
import com.meltano.mobile.android.data.models.feed.LikeMetadata;
import com.meltano.mobile.android.data.models.feed.Post;
import com.meltano.mobile.android.data.models.feed.Timestamp;
import com.meltano.mobile.android.data.models.feed.User;
import com.meltano.mobile.android.data.models.feed.callouts.Callout;
import com.meltano.mobile.android.data.models.feed.post_action.BasicPostAction;
import com.meltano.mobile.android.data.models.feed.post_action.DestinationPostAction;
import com.meltano.mobile.android.data.models.feed.post_action.PostAction;
import com.meltano.mobile.android.data.models.feed.post_action.PostActionFactory;
import com.meltano.mobile.android.data.models.feed.post_action.RivalPostAction;

import timber.log.Timber;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

/**
 * Handles deserialization of the JSON response for posts.
 */
public final class PostDeserializer implements JsonDeserializer<Post> {
    private final Type STRING_LIST_TYPE =
            new TypeToken<List<String>>(){}.getType();
    private final Type CALLOUT_LIST_TYPE =
            new TypeToken<List<Callout>>(){}.getType();
    private final Type COMMENT_LIST_TYPE =
            new TypeToken<List<Comment>>(){}.getType();

    /**
     * Created once in the constructor from the builder passed in.
     */
    private final Gson gson;

    /**
     * Creates a new deserializer for posts.
     * @param builder The builder to seed the internal GSON element.
     */
    public PostDeserializer(final GsonBuilder builder) {
        // Create the internal GSON element with the correct adapters
        this.gson = builder
                .registerTypeAdapter(Callout.class, new CalloutDeserializer())
                .registerTypeAdapter(Comment.class, new CommentDeserializer())
                .create();
    }

    @Override
    public Post deserialize(final JsonElement json,
                                  final Type typeOfT,
                                  final JsonDeserializationContext context) {
        final JsonObject object = json.getAsJsonObject();

        final Post post = new Post();
        post.setPostId(object.get("post_id").getAsLong());
        post.setPost(object.get("post").getAsString());
        post.setPostHtml(object.get("post_html").getAsString());
        post.setEdit(object.get("can_edit").getAsBoolean());
        post.setReportable(object.get("reportable").getAsBoolean());
        post.setOwner(object.get("is_owner").getAsBoolean());

        final List<Comment> comments =
                gson.fromJson(object.get("comments"),
                        COMMENT_LIST_TYPE);

        // Sorting uses Comment's natural ordering, so the list is reordered in place before it is
        // stored and the JSON order is not kept.
        Collections.sort(comments);

        post.setComments(comments);
        post.setCallouts(gson.fromJson(object.get("callouts"),
                CALLOUT_LIST_TYPE));

        // Like data comes from the flat hifive keys, the same way CommentDeserializer reads them.
        final LikeMetadata likeMetadata = new LikeMetadata();
        likeMetadata.setLiked(object.get("hifived").getAsBoolean());
        likeMetadata.setNumberOfLikes(object.get("hifives").getAsInt());
        likeMetadata.setNames(
                gson.fromJson(object.get("hifiver_names"),
                        STRING_LIST_TYPE));

        post.setMetadata(likeMetadata);

        final User user = new User();
        // A JSON null in any author field makes getAs throw UnsupportedOperationException, and the
        // post is then dropped by returning null, so whatever consumes this adapter's results must
        // allow null posts. The post id is set earlier so the log can name the post.
        try {
            user.setId(object.get("user_id").getAsLong());
            user.setFirstName(object.get("user_first_name").getAsString());
            user.setLastName(object.get("user_last_name").getAsString());
            user.setImage(Image.createImageFromUrl(
                    object.get("user_image").getAsString()));
        } catch (final UnsupportedOperationException exception) {
            // Couldn't determine what the user is
            Timber.e(exception,
                    "Bad user for post with id %d", post.getPostId());
            return null;
        }

        post.setUser(user);

        post.setTimestamp(gson.fromJson(object.get("timestamp"),
                Timestamp.class));

        // "action" and "parent_id" must be present and non-null, because they are read outside any
        // try block.
        post.setAction(object.get("action").getAsString());
        post.setParentId(object.get("parent_id").getAsLong());

        try {
            // An unrecognised type makes getTypeFrom throw IllegalArgumentException. The post then
            // falls back to "false", which bindPostAction treats as a type with no fields to bind.
            post.setPostActionType(PostActionFactory.getTypeFrom(
                    object.get("post_action_type").getAsString()));
        } catch (final IllegalArgumentException ex) {
            Timber.e(ex, "Error parsing post action type");
            post.setPostActionType("false");
        }

        final JsonElement actionData = object.get("post_action_data");
        // post_action_data is parsed only when it is a JSON object; a primitive such as false, or
        // a JSON null, leaves the action null whatever the type.
        post.setPostAction(actionData.isJsonPrimitive() || actionData.isJsonNull() ? null
                : parsePostAction(actionData.getAsJsonObject(),
                post.getPostActionType()));

        return post;
    }

    /**
     * Parses the post action for the object of type.
     * @param object The JSON object to use.
     * @param type The type of the JSON object.
     * @return A new {@link PostAction} instance.
     */
    private PostAction parsePostAction(final JsonObject object,
                                                 final String type) {
        // The factory picks the concrete class, and setType stores the same string so that
        // bindPostAction can switch on it.
        final PostAction action =
                PostActionFactory.createPostAction(type);
        action.setType(type);

        bindPostAction(object, action);

        return action;
    }

    /**
     * Binds the JSON data of a post action to its model.
     * @param object The JSON for the post action.
     * @param action The model to bind the result to.
     */
    private void bindPostAction(final JsonObject object,
                                final PostAction action) {
        // Each named case casts to its concrete class and default casts to BasicPostAction, so the
        // factory must return that class for every type other than "ToDestination", "NewTeamRival"
        // and "false", or a ClassCastException follows.
        switch (action.getType()) {
            case "ToDestination":
                final DestinationPostAction destinationAction
                        = (DestinationPostAction) action;

                destinationAction.setTeam(object.get("team").getAsString());
                destinationAction.setTeamId(object.get("team_id").getAsLong());
                destinationAction.setDestination(
                        object.get("destination").getAsString());
                destinationAction.setDestinationImage(
                        Image.createImageFromUrl(
                                object.get("destination_image").getAsString()));
                destinationAction.setDistance(object.get("distance").getAsInt());
                destinationAction.setDistanceUnit(
                        object.get("distance_unit").getAsString());
                break;
            case "NewTeamRival":
                final RivalPostAction rivalPostAction =
                        (RivalPostAction) action;

                rivalPostAction.setYourTeam(
                        object.get("your_team").getAsString());
                rivalPostAction.setYourTeamId(
                        object.get("your_team_id").getAsLong());
                rivalPostAction.setTheirTeam(
                        object.get("their_team").getAsString());
                rivalPostAction.setTheirTeamId(
                        object.get("their_team_id").getAsLong());
                rivalPostAction.setRound(object.get("round").getAsInt());
                break;
            // Reached for the fallback type: the action object exists but nothing is bound to it.
            case "false":

                break;
            default:
                final BasicPostAction basicAction =
                        (BasicPostAction) action;

                // Every other type carries only an id and a title.
                basicAction.setId(object.get("id").getAsLong());
                basicAction.setTitle(object.get("title").getAsString());
                break;
        }
    }
}
