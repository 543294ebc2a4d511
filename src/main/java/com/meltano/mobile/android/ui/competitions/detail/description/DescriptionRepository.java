/*
 * Loads a competition description by id and lets the caller cancel every request it started.
 */
package com.meltano.mobile.android.ui.competitions.detail.description;

import com.meltano.mobile.android.data.models.competitions.responses.DescriptionResponse;

import rx.Subscriber;

public interface DescriptionRepository {
    void fetchDescription(long compId, Subscriber<DescriptionResponse> subscriber);

    void unsubscribe();
}
