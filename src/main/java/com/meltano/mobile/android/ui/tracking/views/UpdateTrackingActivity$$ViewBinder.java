/*
 * Links UpdateTrackingActivity's content field to the main_content view on bind, failing when that
 * id is missing, and clears it on unbind.
 */
package com.meltano.mobile.android.ui.tracking.views;

import android.view.View;

import butterknife.ButterKnife;

import com.meltano.bfit.R;

public class UpdateTrackingActivity$$ViewBinder<T extends com.meltano.mobile.android.ui.tracking.views.UpdateTrackingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_content, "field 'content'");
    target.content = finder.castView(view, R.id.main_content, "field 'content'");
  }

  @Override public void unbind(T target) {
    target.content = null;
  }
}
