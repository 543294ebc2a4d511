/*
 * Groups the account calls: requesting an OAuth token, login, logout, token validation and
 * password reset, plus reads of the user image, preferences and about content. Every call goes
 * through the signing client, so even requestToken and login are signed with whatever token the
 * client's SigningConsumer holds at that moment.
 */
package com.meltano.mobile.android.network.services;

import com.meltano.mobile.android.data.models.About;
import com.meltano.mobile.android.data.models.Image;
import com.meltano.mobile.android.data.models.LogoutResponse;
import com.meltano.mobile.android.data.models.Participant;
import com.meltano.mobile.android.data.models.PreferencesResponse;
import com.meltano.mobile.android.data.models.ResetResponse;
import com.meltano.mobile.android.data.models.TokenData;
import com.meltano.mobile.android.data.models.Verify;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;
import rx.Observable;

/** The server's misc calls; every reply arrives in the envelope that NestedDeserializer reads. */
public interface MiscService {
    @GET("/oauth/request_token")
    Observable<TokenData> requestToken();

    /**
     * username, password, platform and os_version are all form fields, URL-encoded into the POST
     * body.
     */
    @FormUrlEncoded
    @POST("/login")
    Observable<Participant> login(@Field("username") String username, @Field("password") String password, @Field("platform") String platform, @Field("os_version") String osVersion);

    @GET("/user/image")
    Observable<Image.Wrapper> getUserImage();

    /**
     * keys is a single String, so the caller must already have joined several keys into it.
     */
    @GET("/user/preferences")
    Observable<PreferencesResponse> getPreferences(@Query("keys") String keys);

    @FormUrlEncoded
    @POST("/token/validate")
    Observable<Verify> validateToken(@Field("token") String token);

    @FormUrlEncoded
    @POST("/logout")
    Observable<LogoutResponse> logout(@Field("token") String token);

    @GET("/about")
    Observable<About> getAboutContent(@Query("type") String type);

    @FormUrlEncoded
    @POST("/password/reset")
    Observable<ResetResponse> resetPassword(@Field("email") String email);
}
