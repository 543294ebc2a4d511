/*
 * Hides the text tracking view's saving indicator once an animation ends, so the indicator stays
 * visible for the whole animation. Start and repeat events do nothing.
 */
package com.meltano.mobile.android.ui.tracking.views;

import android.view.View;
import android.view.animation.Animation;

class TextSavingAnimationListener implements Animation.AnimationListener {

    final TextTrackingViewImpl view;

    TextSavingAnimationListener(TextTrackingViewImpl view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Do nothing.
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE, unlike INVISIBLE, also frees the indicator's layout space.
        view.savingView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // Do nothing.
    }
}
