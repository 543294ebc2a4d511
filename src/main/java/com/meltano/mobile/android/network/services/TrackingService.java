/*
 * Holds the tracking and progress calls: one GET and one form POST on the same /tracking path,
 * told apart by method, plus two progress GETs. Dates and ranges travel as Strings, and
 * trackForDate sends tracking, conversions and confirmations as three form fields.
 */
package com.meltano.mobile.android.network.services;

import com.meltano.mobile.android.data.models.track.TrackingResponse;
import com.meltano.mobile.android.data.models.track.progress.ProgressData;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;
import rx.Observable;

/** The server's tracking calls; every reply arrives in the envelope that NestedDeserializer reads. */
public interface TrackingService {
    @GET("/tracking")
    Observable<TrackingResponse> getTrackingForDate(@Query("date") String date);

    @FormUrlEncoded
    @POST("/tracking")
    Observable<TrackingResponse> trackForDate(@Field("date") String date, @Field("tracking") String tracking, @Field("conversions") String conversions, @Field("confirmations") String confirmations);

    @GET("/progress/update")
    Observable<ProgressData> getProgressUpdate(@Query("start") String start, @Query("end") String end, @Query("range") String range);

    /**
     * getProgressIndex takes the same window as getProgressUpdate plus one date.
     */
    @GET("/progress/index")
    Observable<ProgressData> getProgressIndex(@Query("start") String start, @Query("end") String end, @Query("range") String range, @Query("date") String date);
}
