/*
 * Sends a toolbar navigation click to the view's activity, which opens login and finishes.
 */
package com.meltano.mobile.android.ui.password;

import android.view.View;

class BackButtonClickListener implements View.OnClickListener {
  final PasswordView view;

  BackButtonClickListener(PasswordView view) {
    this.view = view;
  }

  @Override
  public void onClick(View v) {
    view.activity.onBackPressed();
  }
}
