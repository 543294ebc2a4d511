/*
 * Animation listener that sets the add screen's goalRow to GONE when the animation ends, so a hide
 * animation finishes playing before the row stops taking space in the layout.
 */
package com.meltano.mobile.android.ui.categories.views;

import android.view.View;
import android.view.animation.Animation;

class GoalRowHideListener implements Animation.AnimationListener {

    final AddCategoryViewImpl addCategoryView;

    GoalRowHideListener(AddCategoryViewImpl addCategoryView) {
        this.addCategoryView = addCategoryView;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        addCategoryView.goalRow.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
