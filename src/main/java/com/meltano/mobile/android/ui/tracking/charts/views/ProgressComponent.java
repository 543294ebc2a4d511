/*
 * Injects the progress activity and chart view and exposes Preferences, adding to what the
 * activity-level component offers.
 */
package com.meltano.mobile.android.ui.tracking.charts.views;

import com.meltano.mobile.android.data.Preferences;
import com.meltano.mobile.android.ui.ActivityComponent;

public interface ProgressComponent extends ActivityComponent {


    void injectActivity(ProgressActivity activity);
    void injectChartView(ProgressChartViewImplementation chartView);
    Preferences getPreferences();

}
