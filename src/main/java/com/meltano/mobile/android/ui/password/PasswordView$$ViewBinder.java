/*
 * Binds PasswordView's toolbar and animator and attaches debounced click listeners to the reset
 * and resend buttons. Each lookup throws if its id is missing from the inflated layout.
 */
package com.meltano.mobile.android.ui.password;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.meltano.bfit.R;

public class PasswordView$$ViewBinder<T extends PasswordView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.password_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.password_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.password_animator, "field 'viewAnimator'");
    target.viewAnimator = finder.castView(view, R.id.password_animator, "field 'viewAnimator'");
    // The buttons have no fields, so only their listeners are set; unbind clears the two fields
    // and leaves these listeners on the views.
    view = finder.findRequiredView(source, R.id.reset_button, "method 'resetPassword'");
    view.setOnClickListener(new ResetButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.resend_button, "method 'resend'");
    view.setOnClickListener(new ResendButtonClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.viewAnimator = null;
  }
}
