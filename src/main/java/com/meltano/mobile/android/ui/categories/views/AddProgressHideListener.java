/*
 * Animation listener that sets the add screen's progressBar to GONE once an animation finishes, so
 * a hide animation can play fully before the view leaves the layout.
 */
package com.meltano.mobile.android.ui.categories.views;

import android.view.View;
import android.view.animation.Animation;

class AddProgressHideListener implements Animation.AnimationListener {
    final AddCategoryViewImpl addCategoryView;

    AddProgressHideListener(AddCategoryViewImpl addCategoryView) {
        this.addCategoryView = addCategoryView;
    }

    /**
     * Nothing needs to happen when the animation starts or repeats.
     */
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        addCategoryView.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) { }
}
