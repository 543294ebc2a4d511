/*
 * Supplies the Preferences object returned by shapeUpComponent.getDataManager(). The chart
 * component both injects it into BaseActivity and returns it from getPreferences. Each call
 * queries the parent component anew and rejects null.
 */
package com.meltano.mobile.android.ui.tracking.charts.views;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.data.Preferences;

class PreferencesProvider implements dagger.internal.Factory {
  private final ShapeUpComponent shapeUpComponent;

  final ProgressChartComponentImpl component;

  final ProgressChartComponentBuilder builder;

  PreferencesProvider(
      ProgressChartComponentImpl component, ProgressChartComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // Read once at construction, so the builder's shapeUpComponent must already be set. Later
    // changes to the builder are not seen.
    this.shapeUpComponent = builder.shapeUpComponent;
  }

  @Override
  public Object get() {
    return getPreferences();
  }

  public Preferences getPreferences() {
    Preferences preferences = shapeUpComponent.getDataManager();
    // Turns a null result into NullPointerException so callers never receive null.
    if (preferences == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return preferences;
  }
}
