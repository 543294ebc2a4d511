package com.meltano.mobile.android.ui.tracking.views;

import org.joda.time.DateTime;

/**
 * Receives the day picked in DatePickerFragment.
 */
public interface TrackingListener {
    void setDate(DateTime date);
}
