/*
 * Runnable that calls the activity's onBackPressed when run. ComposeActivity posts it with a delay
 * after a successful submit.
 */
package com.meltano.mobile.android.ui.feed.compose;

class BackPressRunnable implements Runnable {
  final ComposeActivity activity;

  BackPressRunnable(ComposeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.onBackPressed();
  }
}
