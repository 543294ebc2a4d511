/*
 * Settings screen reached through the navigation drawer. It sets up the toolbar, handles the
 * clicks and value changes that SettingsFragment routes here, and logs out through the injected
 * presenter. A SettingsComponent is built on the first injectComponent call and reused after that.
 * Clicks on known keys open a screen through navigator. Picking an environment stores it and
 * clears credentials before ProcessPhoenix is called.
 */
package com.meltano.mobile.android.ui.settings;

import android.os.Bundle;
import android.preference.Preference;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;

import butterknife.Bind;

import com.meltano.bfit.R;
import com.meltano.mobile.android.ProcessPhoenix;
import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.data.models.AboutType;
import com.meltano.mobile.android.network.ServerEnvironment;
import com.meltano.mobile.android.ui.base.DrawerSection;
import com.meltano.mobile.android.ui.base.NavDrawerActivity;
import com.meltano.mobile.android.ui.logout.LogoutPresenter;
import com.meltano.mobile.android.ui.misc.CustomFontTextView;
import com.meltano.mobile.android.util.AnalyticsTracker;

import javax.inject.Inject;

public final class SettingsActivity extends NavDrawerActivity implements Preference.OnPreferenceChangeListener,
    Preference.OnPreferenceClickListener {
  @Inject
  LogoutPresenter presenter;
  private SettingsComponent settingsComponent;

  @Bind(R.id.top_toolbar)
  Toolbar toolbar;
  @Bind(R.id.top_title)
  CustomFontTextView title;

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // toolbar and title must already be bound once super.onCreate returns, or these calls throw.
    toolbar.setNavigationIcon(R.drawable.ic_action_menu);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        openNavDrawer(v);
      }
    });

    title.setText(R.string.settings);
    AnalyticsTracker.trackScreenView("Settings Screen");
    // Passing 0 for both animations turns off the transition when this screen opens.
    overridePendingTransition(0, 0);
  }

  private void openNavDrawer(View view) {
    drawerLayout.openDrawer(Gravity.START);
  }

  @Override
  protected void injectComponent(ShapeUpComponent component) {
    // Building the component only once keeps its cached LogoutPresenter the same across repeated
    // injections of this activity.
    if (settingsComponent == null) {
      settingsComponent = DaggerSettingsComponent.builder().shapeUpComponent(component)
          .build();
    }

    settingsComponent.injectMembers(this);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_settings;
  }

  @Override
  protected DrawerSection getCurrentSection() {
    return DrawerSection.SETTINGS;
  }

  @Override
  public void logout() {
    super.logout();
    presenter.logout();
  }

  @Override
  public boolean onPreferenceClick(Preference preference) {
    // A preference with any other key does nothing but still returns true, so the click counts as
    // handled.
    switch (preference.getKey()) {
      case "pref_key_licenses":
        AnalyticsTracker.trackEvent("ui_action", "click", "Open Source Licenses");
        navigator.showLicenses(this);
        break;
      case "pref_key_privacy_policy":
        AnalyticsTracker.trackEvent("ui_action", "click", "Privacy Policy");
        navigator.showAbout(this, AboutType.PRIVACY);
        break;
      case "pref_key_terms":
        AnalyticsTracker.trackEvent("ui_action", "click", "Terms and Conditions");
        navigator.showAbout(this, AboutType.TERMS);
        break;
      case "pref_rate_us":
        AnalyticsTracker.trackEvent("ui_action", "click", "Rate Us");
        navigator.showRateApp(this);
        break;
    }

    return true;
  }

  @Override
  public boolean onPreferenceChange(Preference preference, Object newValue) {
    // newValue must be a String label, or the cast throws. The environment is stored and
    // credentials are cleared before triggerRebirth is called.
    dataManager.setEnvironment(ServerEnvironment.fromLabel((String) newValue));
    dataManager.clearCredentials();
    ProcessPhoenix.triggerRebirth(this);
    // Returning true lets the preference keep the new value.
    return true;
  }
}
