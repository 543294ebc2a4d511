/*
 * Debounced click handler for the resend button: rapid repeat clicks are filtered before doClick,
 * which calls PasswordView.resend.
 */
package com.meltano.mobile.android.ui.password;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResendButtonClickListener extends DebouncingOnClickListener {
  final PasswordView$$ViewBinder binder;

  final PasswordView view;

  ResendButtonClickListener(PasswordView$$ViewBinder binder, PasswordView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.resend();
  }
}
