/*
 * Click listener on the forgot-password button that calls LoginView.navigateToPassword. Its
 * ButterKnife debouncing base drops clicks that arrive before the base's re-enable step has run on
 * the main thread.
 */
package com.meltano.mobile.android.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgotPasswordClickListener extends DebouncingOnClickListener {
  final LoginView$$ViewBinder binder;

  final LoginView view;

  ForgotPasswordClickListener(LoginView$$ViewBinder binder, LoginView view) {

    this.binder = binder;
    this.view = view;
  }

  @Override
  public void doClick(View p0) {
    view.navigateToPassword();
  }
}
