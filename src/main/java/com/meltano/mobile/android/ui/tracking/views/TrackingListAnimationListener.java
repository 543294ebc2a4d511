/*
 * Hides the tracking list when an animation ends. It reads mTrackingListView from the view at that
 * moment, not when the listener is created. Start and repeat events do nothing.
 */
package com.meltano.mobile.android.ui.tracking.views;

import android.view.View;
import android.view.animation.Animation;

class TrackingListAnimationListener implements Animation.AnimationListener {

    final TrackingViewImplementation view;

    TrackingListAnimationListener(TrackingViewImplementation view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Do nothing here on start when hiding tracking list.
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE, unlike INVISIBLE, also frees the list's layout space.
        view.mTrackingListView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // Do nothing
    }
}
