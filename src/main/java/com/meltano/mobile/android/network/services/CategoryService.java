/*
 * Describes the category calls for Retrofit. The two reads are GETs with an optional type query.
 * The two changes are form-encoded POSTs whose fields become the request body, which
 * SigningConsumer exposes so that the fields enter the OAuth signature.
 */
package com.meltano.mobile.android.network.services;

import com.meltano.mobile.android.data.models.categories.CategoryResponse;
import com.meltano.mobile.android.data.models.categories.SaveCategoryResponse;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;
import rx.Observable;

/** The server's category calls; every reply arrives in the envelope that NestedDeserializer reads. */
public interface CategoryService {
    @GET("/categories")
    Observable<CategoryResponse> getCategories(@Query("type") String type);

    @GET("/categories/available")
    Observable<CategoryResponse> getAvailableCategories();

    /**
     * All four fields are sent as text, and a null one is omitted from the body.
     */
    @FormUrlEncoded
    @POST("/categories/modify")
    Observable<SaveCategoryResponse> modifyCategory(@Field("item_id") String itemId, @Field("unit_id") String unitId, @Field("goal") String goal, @Field("type") String type);

    @FormUrlEncoded
    @POST("/categories/remove")
    Observable<SaveCategoryResponse> removeCategory(@Field("category") String category);
}
