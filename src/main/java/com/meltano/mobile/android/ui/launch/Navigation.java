package com.meltano.mobile.android.ui.launch;

import android.app.Activity;
import android.content.Intent;

import com.meltano.mobile.android.ui.login.LoginActivity;
import com.meltano.mobile.android.ui.main.MainActivity;

/**
 * Where the launch screen goes once the stored session has been checked.
 */
final class Navigation {
  private Navigation() {
  }

  /** Opens the main screen with no extras, so it shows its first drawer section. */
  static void openMain(Activity activity) {
    activity.startActivity(new Intent(activity, MainActivity.class));
  }

  static void openLogin(Activity activity) {
    activity.startActivity(new Intent(activity, LoginActivity.class));
  }
}
