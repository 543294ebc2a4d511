/*
 * Debounced click handler that forwards a tap to the login view's leaveFeedback();
 * DebouncingOnClickListener drops taps that come too soon after the previous one.
 */
package com.meltano.mobile.android.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LeaveFeedbackListener extends DebouncingOnClickListener {
  final LoginView$$ViewBinder binder;
  final LoginView view;

  LeaveFeedbackListener(LoginView$$ViewBinder finder, LoginView target) {
    this.binder = finder;
    this.view = target;
  }

  @Override
  public void doClick(View view) {
    // this.view is the LoginView target, not the clicked View parameter that shares its name.
    this.view.leaveFeedback();
  }
}
