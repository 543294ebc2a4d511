package com.meltano.mobile.android.ui.tracking.views;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import org.joda.time.DateTime;

/**
 * Date picker dialog for the tracking screen. It opens on today and hands the chosen day to the
 * listener, at the time of day it is now, as the previous and next buttons keep it.
 */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    private TrackingListener listener;

    public void setListener(TrackingListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DateTime today = new DateTime();
        return new DatePickerDialog(getActivity(), this, today.getYear(), today.getMonthOfYear() - 1, today.getDayOfMonth());
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        listener.setDate(new DateTime().withDate(year, month + 1, dayOfMonth));
    }
}
