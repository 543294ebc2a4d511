/*
 * Maps one flat comment JSON object onto a Comment and the LikeMetadata and User objects nested in
 * it. The flat keys are split up: the hifive keys feed the metadata, the user_ keys feed the
 * author, and the rest stay on the comment. PostDeserializer registers this adapter for Comment,
 * so each entry of a post's "comments" array comes through here.
 */
package com.meltano.mobile.android.data.json;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.meltano.mobile.android.data.models.Image;
import com.meltano.mobile.android.data.models.feed.Comment;
import com.meltano.mobile.android.data.models.feed.LikeMetadata;
import com.meltano.mobile.android.data.models.feed.Timestamp;
import com.meltano.mobile.android.data.models.feed.User;

import java.lang.reflect.Type;
import java.util.List;

/**
 * A deserializer for comment nested elements.
 */
public final class CommentDeserializer implements JsonDeserializer<Comment> {
    private final Type STRING_LIST_TYPE =
            new TypeToken<List<String>>(){}.getType();

    private final Gson gson = new Gson();

    @Override
    public Comment deserialize(final JsonElement json,
                               final Type type,
                               final JsonDeserializationContext context) {
        final JsonObject object = json.getAsJsonObject();

        final Comment comment = new Comment();
        // The comment's own id comes from "post_id" and its parent from "parent_id"; every scalar
        // read here needs its key present and non-null.
        comment.setId(object.get("post_id").getAsLong());
        comment.setParentId(object.get("parent_id").getAsLong());
        comment.setComment(object.get("comment").getAsString());
        comment.setCommentHtml(object.get("comment_html").getAsString());

        final LikeMetadata metadata = new LikeMetadata();
        metadata.setLiked(object.get("hifived").getAsBoolean());
        metadata.setNumberOfLikes(object.get("hifives").getAsInt());
        // The names are a JSON string array, read through the List<String> type token.
        metadata.setNames(
                gson.fromJson(object.get("hifiver_names"),
                        STRING_LIST_TYPE));

        comment.setMetadata(metadata);
        comment.setReportable(object.get("reportable").getAsBoolean());

        final User user = new User();
        user.setId(object.get("user_id").getAsLong());
        user.setFirstName(object.get("user_first_name").getAsString());
        user.setLastName(object.get("user_last_name").getAsString());
        user.setImage(Image.createImageFromUrl(
                object.get("user_image").getAsString()));

        comment.setUser(user);
        // Timestamp is mapped by a plain Gson with no custom adapters, so its JSON shape must
        // follow the Timestamp fields directly.
        comment.setTimestamp(gson.fromJson(object.get("timestamp"),
                Timestamp.class));

        return comment;
    }
}
