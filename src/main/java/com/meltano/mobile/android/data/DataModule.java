/*
 * Builds the app-wide data objects: a Preferences store backed by SharedPreferences, a Gson
 * instance with NestedDeserializer registered for each listed API model, and an OkHttpClient with
 * ten-second timeouts and a disk cache. Each provide method is marked @Singleton. The factories
 * such as GsonFactory and OkHttpClientFactory call these methods and reject a null result. The
 * client itself is assembled by the static createHttpClient, which needs only an Application.
 */
package com.meltano.mobile.android.data;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meltano.mobile.android.data.json.NestedDeserializer;
import com.meltano.mobile.android.data.models.About;
import com.meltano.mobile.android.data.models.ApiError;
import com.meltano.mobile.android.data.models.Image;
import com.meltano.mobile.android.data.models.LogoutResponse;
import com.meltano.mobile.android.data.models.Participant;
import com.meltano.mobile.android.data.models.PreferencesResponse;
import com.meltano.mobile.android.data.models.ResetResponse;
import com.meltano.mobile.android.data.models.TokenData;
import com.meltano.mobile.android.data.models.Verify;
import com.meltano.mobile.android.data.models.categories.CategoryResponse;
import com.meltano.mobile.android.data.models.categories.SaveCategoryResponse;
import com.meltano.mobile.android.data.models.competitions.responses.ChallengeResponse;
import com.meltano.mobile.android.data.models.competitions.responses.CompetitionResponse;
import com.meltano.mobile.android.data.models.competitions.responses.DescriptionResponse;
import com.meltano.mobile.android.data.models.competitions.responses.StandingsResponse;
import com.meltano.mobile.android.data.models.feed.responses.CommentResponse;
import com.meltano.mobile.android.data.models.feed.responses.DeleteResponse;
import com.meltano.mobile.android.data.models.feed.responses.FeedResponse;
import com.meltano.mobile.android.data.models.feed.responses.HiFiveResponse;
import com.meltano.mobile.android.data.models.feed.responses.HideResponse;
import com.meltano.mobile.android.data.models.feed.responses.PostResponse;
import com.meltano.mobile.android.data.models.feed.responses.ReportResponse;
import com.meltano.mobile.android.data.models.feed.responses.SubmitResponse;
import com.meltano.mobile.android.data.models.feed.responses.UpdateResponse;
import com.meltano.mobile.android.data.models.rewards.RewardResponse;
import com.meltano.mobile.android.data.models.track.TrackingResponse;
import com.meltano.mobile.android.data.models.track.progress.ProgressData;
import com.squareup.okhttp.Cache;
import com.squareup.okhttp.OkHttpClient;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

public final class DataModule {
    /**
     * Cache limit in decimal megabytes: 50 MB is 50 × 1,000,000 = 50,000,000 bytes, which fits in
     * an int.
     */
    static final int httpCacheSize = (int) com.jakewharton.byteunits.DecimalByteUnit.MEGABYTES.toBytes(50);

    /**
     * Returns a new SharedPreferencesStore over the application's private preferences file, so
     * every injected Preferences reads and writes the same stored values.
     */
    @Singleton Preferences providePreferences(Application application) {
        return new SharedPreferencesStore(application);
    }

    /**
     * Each model listed here is parsed through its own NestedDeserializer instance. A model that
     * Gson meets without a registration falls back to Gson's default reflective mapping, so a new
     * response type that needs the same handling must be added to this chain before create().
     */
    @Singleton Gson provideGson() {
        return new GsonBuilder()
            .registerTypeAdapter(Image.Wrapper.class, new NestedDeserializer())
            .registerTypeAdapter(TokenData.class, new NestedDeserializer())
            .registerTypeAdapter(Verify.class, new NestedDeserializer())
            .registerTypeAdapter(Participant.class, new NestedDeserializer())
            .registerTypeAdapter(PreferencesResponse.class, new NestedDeserializer())
            .registerTypeAdapter(ResetResponse.class, new NestedDeserializer())
            .registerTypeAdapter(ApiError.class, new NestedDeserializer())
            .registerTypeAdapter(LogoutResponse.class, new NestedDeserializer())
            .registerTypeAdapter(FeedResponse.class, new NestedDeserializer())
            .registerTypeAdapter(HiFiveResponse.class, new NestedDeserializer())
            .registerTypeAdapter(PostResponse.class, new NestedDeserializer())
            .registerTypeAdapter(CommentResponse.class, new NestedDeserializer())
            .registerTypeAdapter(ReportResponse.class, new NestedDeserializer())
            .registerTypeAdapter(TrackingResponse.class, new NestedDeserializer())
            .registerTypeAdapter(About.class, new NestedDeserializer())
            .registerTypeAdapter(ProgressData.class, new NestedDeserializer())
            .registerTypeAdapter(CategoryResponse.class, new NestedDeserializer())
            .registerTypeAdapter(SaveCategoryResponse.class, new NestedDeserializer())
            .registerTypeAdapter(RewardResponse.class, new NestedDeserializer())
            .registerTypeAdapter(CompetitionResponse.class, new NestedDeserializer())
            .registerTypeAdapter(ChallengeResponse.class, new NestedDeserializer())
            .registerTypeAdapter(DescriptionResponse.class, new NestedDeserializer())
            .registerTypeAdapter(StandingsResponse.class, new NestedDeserializer())
            .registerTypeAdapter(SubmitResponse.class, new NestedDeserializer())
            .registerTypeAdapter(UpdateResponse.class, new NestedDeserializer())
            .registerTypeAdapter(HideResponse.class, new NestedDeserializer())
            .registerTypeAdapter(DeleteResponse.class, new NestedDeserializer())
            .create();
    }

    /**
     * Delegates to createHttpClient, so each call builds a new client with its own Cache over the
     * same directory.
     */
    @Singleton OkHttpClient provideHttpClient(final Application application) {
        return createHttpClient(application);
    }

    /**
     * Static, so the configured client can be created without a DataModule instance.
     */
    static OkHttpClient createHttpClient(final Application application) {
        OkHttpClient httpClient = new OkHttpClient();

        // Each timeout bounds one phase (connecting, a single read or a single write), not the
        // whole call, so a slow but steady response can run longer than ten seconds.
        httpClient.setConnectTimeout(10, TimeUnit.SECONDS);
        httpClient.setReadTimeout(10, TimeUnit.SECONDS);
        httpClient.setWriteTimeout(10, TimeUnit.SECONDS);

        // Responses are cached in an http subfolder of the app's cache directory, which the system
        // may clear when storage runs low. OkHttp evicts entries once httpCacheSize is exceeded.
        File cacheDir = new File(application.getCacheDir(), "http");
        Cache cache = new Cache(cacheDir, httpCacheSize);

        httpClient.setCache(cache);

        return httpClient;
    }
}
