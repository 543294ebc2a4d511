/*
 * Contract for injecting a SettingsActivity, implemented by DaggerSettingsComponent.
 */
package com.meltano.mobile.android.ui.settings;

public interface SettingsComponent {
  void injectMembers(SettingsActivity activity);
}
