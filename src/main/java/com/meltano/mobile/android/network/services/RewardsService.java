package com.meltano.mobile.android.network.services;

import com.meltano.mobile.android.data.models.rewards.RewardResponse;

import retrofit.http.GET;
import rx.Observable;

/** The server's rewards calls; every reply arrives in the envelope that NestedDeserializer reads. */
public interface RewardsService {
    @GET("/rewards/programs")
    Observable<RewardResponse> getUserPrograms();
}
