/*
 * Stateless singleton Action1 that runs DescriptionRepositoryImpl.checkResponse on each emitted
 * response, so the repository's doOnNext can reuse one instance; an exception thrown by the check
 * enters the stream as an error.
 */
package com.meltano.mobile.android.ui.competitions.detail.description;

import com.meltano.mobile.android.data.models.competitions.responses.DescriptionResponse;

import rx.functions.Action1;

final class DescriptionResponseChecker implements Action1<DescriptionResponse> {
    private static final DescriptionResponseChecker INSTANCE = new DescriptionResponseChecker();

    private DescriptionResponseChecker() {
    }

    public static Action1<DescriptionResponse> getInstance() {
        return INSTANCE;
    }

    @Override public void call(DescriptionResponse response) {
        DescriptionRepositoryImpl.checkResponse(response);
    }
}
