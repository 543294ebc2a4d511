/*
 * Builds the settings list from a resource in onCreate and hooks it to the hosting
 * SettingsActivity in onCreateView. On every resume it pads its content down below the action bar.
 */
package com.meltano.mobile.android.ui.settings;

import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltano.bfit.R;
import com.meltano.mobile.android.util.ViewUtils;

/**
 * Loads preferences from R.xml.settings and routes four of them to the host activity's click
 * handler and the environment choice to its change handler.
 */
public final class SettingsFragment extends PreferenceFragment {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    addPreferencesFromResource(R.xml.settings);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);

    // The fragment must be hosted by SettingsActivity, or this cast throws ClassCastException.
    SettingsActivity activity = (SettingsActivity) getActivity();

    // Every key looked up here must exist in R.xml.settings, because findPreference returns null
    // for a missing one and the call on it throws. The version and build summaries are fixed text.
    findPreference("pref_key_version").setSummary("4.0.2.2 (f5eeafd)");
    findPreference("pref_key_build").setSummary("2015-11-05T18:57Z");
    findPreference("pref_key_licenses").setOnPreferenceClickListener(activity);
    findPreference("pref_key_privacy_policy").setOnPreferenceClickListener(activity);
    findPreference("pref_key_terms").setOnPreferenceClickListener(activity);
    findPreference("pref_rate_us").setOnPreferenceClickListener(activity);
    findPreference("pref_key_environment").setOnPreferenceChangeListener(activity);

    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    applyTopPadding(ViewUtils.getActionBarHeight(getActivity()));
  }


  private void applyTopPadding(int actionBarHeight) {
    // getView is null before onCreateView and after the view is destroyed. Only the top padding
    // changes; the other three are kept.
    if(getView() != null) {
      getView().setPadding(getView().getPaddingLeft(), actionBarHeight
              , getView().getPaddingRight(), getView().getPaddingBottom());
    }
  }
}
