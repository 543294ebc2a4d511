/*
 * Maps a tracking response to its category list, so the loader's flatMapIterable can emit each
 * TrackingField of the response one at a time.
 */
package com.meltano.mobile.android.ui.tracking.data;

import com.meltano.mobile.android.data.models.track.TrackingField;
import com.meltano.mobile.android.data.models.track.TrackingResponse;

import java.util.List;

import rx.functions.Func1;

class CategoriesExtractor implements Func1<TrackingResponse, List<TrackingField>> {

    final TrackingFieldsLoaderImpl loader;


    CategoriesExtractor(TrackingFieldsLoaderImpl loader) {
        this.loader = loader;
    }


    @Override
    public List<TrackingField> call(TrackingResponse trackingResponse) {
        return extractCategories(trackingResponse);
    }


    public List<TrackingField> extractCategories(TrackingResponse response) {
        // Returns the response's own list, and the stream iterates it directly, so these entries
        // are what end up in the observer's collected list.
        return response.getCategories();
    }
}
