/*
 * Contract for sending a compose post, with or without a Base64 image string, to a caller's
 * Observer; clear() lets go of outstanding requests.
 */
package com.meltano.mobile.android.ui.feed.compose;

import com.meltano.mobile.android.data.models.feed.responses.SubmitResponse;

import rx.Observer;

public interface PostSubmitter {

    void submitPost(String message, Observer<SubmitResponse> observer);

    void submitPostWithImage(String message, String imageBase64, Observer<SubmitResponse> observer);

    void clear();
}
