/*
 * Hides the view's saving panel once its animation ends, so the panel leaves the layout (GONE)
 * only after the outgoing animation has played; start and repeat are ignored.
 */
package com.meltano.mobile.android.ui.tracking.stepconversion.views;

import android.view.View;
import android.view.animation.Animation;

class SavingAnimationListener implements Animation.AnimationListener {
  final StepConversionViewImplementation view;

  SavingAnimationListener(StepConversionViewImplementation view) {
    this.view = view;
  }

  @Override public void onAnimationStart(Animation animation) {

  }

  @Override public void onAnimationEnd(Animation animation) {
    view.savingView.setVisibility(View.GONE);
  }

  @Override public void onAnimationRepeat(Animation animation) {

  }
}
