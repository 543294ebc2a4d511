/*
 * Reacts to chart category spinner changes. It skips the first selection callback, then each later
 * pick logs an analytics click and reloads the owning chart view with the chosen field's item and
 * unit ids.
 */
package com.meltano.mobile.android.ui.tracking.charts.views;

import android.view.View;
import android.widget.AdapterView;

import com.meltano.mobile.android.data.models.track.TrackingField;
import com.meltano.mobile.android.util.AnalyticsTracker;

class CategorySpinnerListener implements AdapterView.OnItemSelectedListener {
    final ProgressChartViewImplementation chartView;
    boolean initialSelectionDone;

    CategorySpinnerListener(ProgressChartViewImplementation chartView) {
        this.chartView = chartView;
        this.initialSelectionDone = false;
    }

    public void onItemSelected(AdapterView<?> parent, View srcView, int index, long id) {
        // A spinner reports its initial selection without any tap, so skipping that call avoids a
        // false click event and a redundant reload.
        if (!this.initialSelectionDone) {
            this.initialSelectionDone = true;
        } else {
            AnalyticsTracker.trackEvent("ui_action", "click", "Chart Category Changed");
            TrackingField field = (TrackingField) this.chartView.categorySpinner.getAdapter().getItem
                    (index);
            this.chartView.loadChart(field.getItemId(), field.getUnitId());
        }
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
        // nothing to do
    }
}
