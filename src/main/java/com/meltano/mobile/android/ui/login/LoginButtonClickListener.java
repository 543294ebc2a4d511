/*
 * Debounced listener on the login button that forwards each accepted click to LoginView.login.
 */
package com.meltano.mobile.android.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginButtonClickListener extends DebouncingOnClickListener {
  final LoginView$$ViewBinder binder;

  final LoginView view;

  LoginButtonClickListener(LoginView$$ViewBinder binder, LoginView view) {

    this.binder = binder;
    this.view = view;
  }

  @Override
  public void doClick(View p0) {
    view.login();
  }
}
