/*
 * Caches one step conversion row's views, bound from the row view at construction, together with
 * its text watcher and current position.
 */
package com.meltano.mobile.android.ui.tracking.stepconversion.views;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.meltano.bfit.R;
import com.meltano.mobile.android.ui.tracking.views.TrackingTextWatcher;

public class StepConversionAdapter$ViewHolder {
    @Bind(R.id.step_conversion_entry)

    RelativeLayout cellBackground;
    @Bind(R.id.category_label)

    TextView activityLabel;

    @Bind(R.id.unit_label)

    TextView unitLabel;

    @Bind(R.id.converted_steps_number)

    TextView stepsLabel;

    @Bind(R.id.converted_steps_label)

    TextView convertedStepsLabel;

    @Bind(R.id.category_text_field)
    TextView editText;
    /**
     * These two are not bound; the adapter fills both when it creates or reuses the row, and it
     * resets position on every bind.
     */
    TrackingTextWatcher textWatcher;
    int position;

    public StepConversionAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
