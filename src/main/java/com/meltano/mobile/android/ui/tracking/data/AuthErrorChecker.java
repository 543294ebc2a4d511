/*
 * Rejects a tracking response whose error detail mentions authorization by throwing
 * NetworkException. It runs as a side-effect step in the fields load chain, so the throw ends that
 * stream and reaches the observer's error handler.
 */
package com.meltano.mobile.android.ui.tracking.data;

import com.meltano.mobile.android.data.models.ApiError;
import com.meltano.mobile.android.data.models.track.TrackingResponse;
import com.meltano.mobile.android.network.NetworkException;

import rx.functions.Action1;

class AuthErrorChecker implements Action1<TrackingResponse> {

    final TrackingFieldsLoaderImpl loader;


    AuthErrorChecker(TrackingFieldsLoaderImpl loader) {
        this.loader = loader;
    }


    @Override
    public void call(TrackingResponse trackingResponse) {
        checkForAuthError(trackingResponse);
    }


    public void checkForAuthError(TrackingResponse response) {
        ApiError error = response.getError();
        // The check ignores case and matches any detail containing "authorized", so "Unauthorized"
        // matches too. A response with no error passes through unchanged.
        if (error != null && error.getErrorDetail().toLowerCase().contains("authorized")) {
            throw new NetworkException(error.getErrorDetail());
        }
    }
}
