/*
 * Drawer entries, each pairing an icon drawable with a title string; NavDrawerActivity chooses
 * which appear and in what order, reading these package-private resource fields.
 */
package com.meltano.mobile.android.ui.base;

import com.meltano.bfit.R;

public enum DrawerSection {

  FEED(R.drawable.home, R.string.feed),
  TRACKING(R.drawable.track, R.string.track),
  ACTIVITIES(R.drawable.activities, R.string.activities),
  REWARDS(R.drawable.reward, R.string.rewards),
  CATEGORIES(R.drawable.categories, R.string.categories),
  SETTINGS(R.drawable.settings, R.string.settings), LOGOUT(R.drawable.logout, R.string.logout);

  final int iconRes;
  final int titleRes;

  DrawerSection(int iconRes, int titleRes) {
    this.iconRes = iconRes;
    this.titleRes = titleRes;
  }
}
