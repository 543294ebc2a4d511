/*
 * Wires the network stack. A SigningConsumer holds the OAuth credentials, and an OkClient subclass
 * signs each outgoing Retrofit request with that consumer. A RestAdapter joins that client with
 * the Endpoint and a Gson converter, and the six service interfaces are proxies made from that one
 * adapter. Data moves from Preferences to Endpoint, from OkHttpClient and SigningConsumer to
 * OkClient, then from Endpoint, OkClient and Gson to RestAdapter and on to the services. Each
 * module method builds a new object every time it is called.
 */
package com.meltano.mobile.android.network;

import com.google.gson.Gson;
import com.meltano.mobile.android.data.Preferences;
import com.meltano.mobile.android.network.services.ActivityService;
import com.meltano.mobile.android.network.services.CategoryService;
import com.meltano.mobile.android.network.services.FeedService;
import com.meltano.mobile.android.network.services.MiscService;
import com.meltano.mobile.android.network.services.RewardsService;
import com.meltano.mobile.android.network.services.TrackingService;
import com.squareup.okhttp.OkHttpClient;

import java.io.IOException;

import javax.inject.Singleton;

import retrofit.Endpoint;
import retrofit.Endpoints;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.client.Request;
import retrofit.client.Response;
import retrofit.converter.GsonConverter;

/**
 * Supplies the signer, the endpoint of the chosen environment, the signing OkClient, the
 * RestAdapter and the six services made from it.
 */
public final class NetworkModule {

    @Singleton SigningConsumer provideApiClient() {
        return new SigningConsumer();
    }

    @Singleton Endpoint provideEndpoint(Preferences preferences) {
        // The URL is read once, when the Endpoint is made. ServerEnvironment.getUrl takes it from
        // the shapeup.server.url system property, with a localhost default.
        return Endpoints.newFixedEndpoint(preferences.getEnvironment().getUrl());
    }

    @Singleton OkClient provideOkClient(OkHttpClient client, final SigningConsumer consumer) {
        return new OkClient(client) {
            @Override public Response execute(Request request) throws IOException {
                // Signing returns a new Request with the Authorization header added, so the
                // caller's Request is left as it was; a signing failure surfaces as an IOException
                // from execute.
                return super.execute(consumer.sign(request));
            }
        };
    }

    @Singleton RestAdapter provideRestAdapter(Endpoint endpoint, OkClient client, Gson gson) {
        return new RestAdapter.Builder()
            .setEndpoint(endpoint)
            .setClient(client)
            .setConverter(new GsonConverter(gson))
            .build();
    }

    @Singleton MiscService provideMiscService(RestAdapter restAdapter) {
        return restAdapter.create(MiscService.class);
    }

    @Singleton ActivityService provideActivityService(RestAdapter restAdapter) {
        return restAdapter.create(ActivityService.class);
    }

    @Singleton CategoryService provideCategoryService(RestAdapter restAdapter) {
        return restAdapter.create(CategoryService.class);
    }

    @Singleton FeedService provideFeedService(RestAdapter restAdapter) {
        return restAdapter.create(FeedService.class);
    }

    @Singleton TrackingService provideTrackingService(RestAdapter restAdapter) {
        return restAdapter.create(TrackingService.class);
    }

    @Singleton RewardsService provideRewardsService(RestAdapter restAdapter) {
        return restAdapter.create(RewardsService.class);
    }
}
