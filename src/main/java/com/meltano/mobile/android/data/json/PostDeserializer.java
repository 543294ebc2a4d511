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

    private final Gson gson;

    /**
     * Creates a new deserializer for posts.
     * @param builder The builder to seed the internal GSON element.
     */
    public PostDeserializer(final GsonBuilder builder) {
        // Create the internal GSON element with the correct adapters
        this.gson = builder
                .a(Callout.class, new CalloutDeserializer())
                .a(Comment.class, new CommentDeserializer())
                .a();
    }

    @Override
    public Post deserialize(final JsonElement json,
                                  final Type typeOfT,
                                  final JsonDeserializationContext context) {
        final JsonObject object = json.l();

        final Post post = new Post();
        post.setPostId(object.b("post_id").e());
        post.setPost(object.b("post").c());
        post.setPostHtml(object.b("post_html").c());
        post.setEdit(object.b("can_edit").g());
        post.setReportable(object.b("reportable").g());
        post.setOwner(object.b("is_owner").g());

        final List<Comment> comments =
                (List<Comment>) gson.a(object.b("comments"),
                        COMMENT_LIST_TYPE);

        // Orders the comments by Comment's natural ordering before they are stored.
        Collections.sort(comments);

        post.setComments(comments);
        post.setCallouts((List<Callout>) gson.a(object.b("callouts"),
                CALLOUT_LIST_TYPE));

        final LikeMetadata likeMetadata = new LikeMetadata();
        likeMetadata.setLiked(object.b("hifived").g());
        likeMetadata.setNumberOfLikes(object.b("hifives").f());
        likeMetadata.setNames(
                (List<String>) gson.a(object.b("hifiver_names"),
                        STRING_LIST_TYPE));

        post.setMetadata(likeMetadata);

        final User user = new User();
        // A user field that throws UnsupportedOperationException drops the whole post. The method
        // then returns null, so callers must handle a null post.
        try {
            user.setId(object.b("user_id").e());
            user.setFirstName(object.b("user_first_name").c());
            user.setLastName(object.b("user_last_name").c());
            user.setImage(Image.createImageFromUrl(
                    object.b("user_image").c()));
        } catch (final UnsupportedOperationException exception) {
            // Couldn't determine what the user is
            a_2.b(exception,
                    "Bad user for post with id %d", post.getPostId());
            return null;
        }

        post.setUser(user);

        post.setTimestamp(gson.a(object.b("timestamp"),
                Timestamp.class));

        post.setAction(object.b("action").c());
        post.setParentId(object.b("parent_id").e());

        try {
            // An unrecognised post_action_type falls back to "false". bindPostAction treats that
            // value as an action with no fields to bind.
            post.setPostActionType(PostActionFactory.getTypeFrom(
                    object.b("post_action_type").c()));
        } catch (final IllegalArgumentException ex) {
            a_2.b(ex, "Error parsing post action type");
            post.setPostActionType("false");
        }

        // When post_action_data passes this check, the action stays null. Otherwise the data is
        // bound using the type resolved above.
        final JsonElement actionData = object.b("post_action_data");
        post.setPostAction(actionData.j() ? null
                : parsePostAction(actionData.l(),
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
        final PostAction action =
                PostActionFactory.createPostAction(type);
        // The type is stored first because bindPostAction switches on it.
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
        // Every type not named in a case is cast to BasicPostAction, so PostActionFactory must
        // return that class for all of them.
        switch (action.getType()) {
            case "ToDestination":
                final DestinationPostAction destinationAction
                        = (DestinationPostAction) action;

                destinationAction.setTeam(object.b("team").c());
                destinationAction.setTeamId(object.b("team_id").e());
                destinationAction.setDestination(
                        object.b("destination").c());
                destinationAction.setDestinationImage(
                        Image.createImageFromUrl(
                                object.b("destination_image").c()));
                destinationAction.setDistance(object.b("distance").f());
                destinationAction.setDistanceUnit(
                        object.b("distance_unit").c());
                break;
            case "NewTeamRival":
                final RivalPostAction rivalPostAction =
                        (RivalPostAction) action;

                rivalPostAction.setYourTeam(
                        object.b("your_team").c());
                rivalPostAction.setYourTeamId(
                        object.b("your_team_id").e());
                rivalPostAction.setTheirTeam(
                        object.b("their_team").c());
                rivalPostAction.setTheirTeamId(
                        object.b("their_team_id").e());
                rivalPostAction.setRound(object.b("round").f());
                break;
            // The fallback type set in deserialize, so there is nothing to bind.
            case "false":

                break;
            default:
                final BasicPostAction basicAction =
                        (BasicPostAction) action;

                basicAction.setId(object.b("id").e());
                basicAction.setTitle(object.b("title").c());
                break;
        }
    }
}
