package com.meltano.mobile.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.meltano.mobile.android.data.models.AboutType;
import com.meltano.mobile.android.data.models.competitions.Competition;
import com.meltano.mobile.android.data.models.feed.Post;
import com.meltano.mobile.android.ui.about.AboutActivity;
import com.meltano.mobile.android.ui.base.DrawerSection;
import com.meltano.mobile.android.ui.competitions.detail.CompDetailActivity;
import com.meltano.mobile.android.ui.feed.compose.ComposeActivity;
import com.meltano.mobile.android.ui.feed.detail.PostDetailActivity;
import com.meltano.mobile.android.ui.launch.LaunchActivity;
import com.meltano.mobile.android.ui.licenses.LicensesActivity;
import com.meltano.mobile.android.ui.login.LoginActivity;
import com.meltano.mobile.android.ui.main.MainActivity;
import com.meltano.mobile.android.ui.settings.SettingsActivity;

/**
 * The navigator: every screen change the activities ask for starts here.
 */
public final class Navigator {

  /** MainActivity.onActivityResult refreshes the feed for both request codes. */
  public static final int REQUEST_POST_DETAIL = 22;
  public static final int REQUEST_COMPOSE = 32;

  /** Back to the launch screen, in a cleared task. */
  public void launch(Activity activity) {
    Intent intent = new Intent(activity, LaunchActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    activity.startActivity(intent);
  }

  /**
   * Opens a drawer section: a MainActivity showing the layout, with the section marked current.
   * The calling screen is finished, so Back does not return to the section left behind.
   */
  public void navigate(Activity activity, int layoutRes, DrawerSection section) {
    Intent intent = new Intent(activity, MainActivity.class);
    intent.putExtra("layout_id", layoutRes);
    intent.putExtra("nav_drawer_item_ordinal", section.ordinal());
    activity.startActivity(intent);
    activity.finish();
  }

  public void openSettings(Activity activity) {
    activity.startActivity(new Intent(activity, SettingsActivity.class));
  }

  /** An email compose screen; the user picks the address. */
  public void openFeedback(Activity activity) {
    activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
  }

  /** The compose screen (the feed's compose button). */
  public void openCompose(Activity activity) {
    activity.startActivityForResult(ComposeActivity.createIntent(activity), REQUEST_COMPOSE);
  }

  public void openPost(Activity activity, Post post) {
    activity.startActivityForResult(PostDetailActivity.createIntent(activity, post),
        REQUEST_POST_DETAIL);
  }

  public void openCompetition(Activity activity, Competition competition) {
    activity.startActivity(CompDetailActivity.createIntent(activity, competition));
  }

  /** Back to the login screen, reusing it when it is still below. */
  public void openLogin(Activity activity) {
    Intent intent = new Intent(activity, LoginActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    activity.startActivity(intent);
  }

  public void showAbout(Activity activity, AboutType aboutType) {
    Intent intent = new Intent(activity, AboutActivity.class);
    intent.putExtra("type", aboutType.toString());
    activity.startActivity(intent);
  }

  /** The app's page in the store. */
  public void showRateApp(Activity activity) {
    activity.startActivity(new Intent(Intent.ACTION_VIEW,
        Uri.parse("market://details?id=" + activity.getPackageName())));
  }

  public void showLicenses(Activity activity) {
    activity.startActivity(new Intent(activity, LicensesActivity.class));
  }
}
