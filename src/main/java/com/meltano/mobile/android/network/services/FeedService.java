/*
 * Lists the feed calls as a Retrofit interface. Reading the feed or one post uses GET with query
 * parameters. Every change, from hi-fives and comments to reports, hides and deletes, is a
 * form-encoded POST whose fields go into the signed body. Most calls carry a scope alongside the
 * post id; deletePost, report and hide do not.
 */
package com.meltano.mobile.android.network.services;

import com.meltano.mobile.android.data.models.feed.responses.CommentResponse;
import com.meltano.mobile.android.data.models.feed.responses.DeleteResponse;
import com.meltano.mobile.android.data.models.feed.responses.FeedResponse;
import com.meltano.mobile.android.data.models.feed.responses.HiFiveResponse;
import com.meltano.mobile.android.data.models.feed.responses.HideResponse;
import com.meltano.mobile.android.data.models.feed.responses.PostResponse;
import com.meltano.mobile.android.data.models.feed.responses.ReportResponse;
import com.meltano.mobile.android.data.models.feed.responses.SubmitResponse;
import com.meltano.mobile.android.data.models.feed.responses.UpdateResponse;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;
import rx.Observable;

/** The server's feed calls; every reply arrives in the envelope that NestedDeserializer reads. */
public interface FeedService {
    /**
     * offset and limit are Strings, so paging values are formatted by the caller: offset "20" with
     * limit "10" is sent as offset=20&limit=10.
     */
    @GET("/feed")
    Observable<FeedResponse> getFeed(@Query("scope") String scope, @Query("filter") String filter, @Query("offset") String offset, @Query("limit") String limit);

    @FormUrlEncoded
    @POST("/feed/hifive")
    Observable<HiFiveResponse> hiFive(@Field("scope") String scope, @Field("post_id") String postId);

    @GET("/feed/post")
    Observable<PostResponse> getPost(@Query("scope") String scope, @Query("post_id") String postId);

    @FormUrlEncoded
    @POST("/feed/post/update")
    Observable<UpdateResponse> updatePost(@Field("scope") String scope, @Field("post_id") String postId, @Field("text") String text);

    /**
     * report and hide name their target by id plus type rather than by post_id.
     */
    @FormUrlEncoded
    @POST("/feed/report")
    Observable<ReportResponse> report(@Field("id") String id, @Field("text") String text, @Field("type") String type);

    @FormUrlEncoded
    @POST("/feed/hide")
    Observable<HideResponse> hide(@Field("id") String id, @Field("type") String type);

    @FormUrlEncoded
    @POST("/feed/post/delete")
    Observable<DeleteResponse> deletePost(@Field("post_id") String postId);

    @FormUrlEncoded
    @POST("/feed/comment")
    Observable<CommentResponse> submitComment(@Field("scope") String scope, @Field("post_id") String postId, @Field("comment") String comment);

    @FormUrlEncoded
    @POST("/feed/post/submit")
    Observable<SubmitResponse> submitPost(@Field("scope") String scope, @Field("message") String message);

    /**
     * Uses the same submit path family as submitPost, but the image travels as one more form
     * field. It is URL-encoded into the body and signed along with the message.
     */
    @FormUrlEncoded
    @POST("/feed/post/submit_image")
    Observable<SubmitResponse> submitPostWithImage(@Field("scope") String scope, @Field("message") String message, @Field("image") String image);
}
