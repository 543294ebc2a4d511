/*
 * Declares the competition calls as a Retrofit interface. NetworkModule.provideActivityService
 * turns it into a proxy whose methods return Observables that perform the GET on subscription. Ids
 * and the page number are sent as query-string Strings, and a null argument leaves that parameter
 * out of the URL.
 */
package com.meltano.mobile.android.network.services;

import com.meltano.mobile.android.data.models.competitions.responses.ChallengeResponse;
import com.meltano.mobile.android.data.models.competitions.responses.CompetitionResponse;
import com.meltano.mobile.android.data.models.competitions.responses.DescriptionResponse;
import com.meltano.mobile.android.data.models.competitions.responses.StandingsResponse;

import retrofit.http.GET;
import retrofit.http.Query;
import rx.Observable;

/** The server's activity calls; every reply arrives in the envelope that NestedDeserializer reads. */
public interface ActivityService {
    @GET("/competitions")
    Observable<CompetitionResponse> getCompetitions();

    @GET("/competitions/challenges")
    Observable<ChallengeResponse> getChallengeData(@Query("record_id") String recordId);

    @GET("/competitions/description")
    Observable<DescriptionResponse> getDescription(@Query("competition_id") String competitionId);

    /**
     * page is a String like the ids; for example, "2" is sent as page=2.
     */
    @GET("/competitions/standings")
    Observable<StandingsResponse> getStandings(@Query("competition_id") String competitionId, @Query("challenge_id") String challengeId, @Query("page") String page);
}
