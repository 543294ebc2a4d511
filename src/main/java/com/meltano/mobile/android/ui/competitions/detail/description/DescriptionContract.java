/*
 * Callbacks the presenter uses to drive the screen: show the error state, show the loaded content,
 * or report an expired session.
 */
package com.meltano.mobile.android.ui.competitions.detail.description;

import com.meltano.mobile.android.data.models.competitions.Description;

public interface DescriptionContract {
    void showError();

    void showDescription(Description response);

    void onSessionExpired();
}
