/*
 * Spinner adapter over tracking fields that shows each field's label in both the closed spinner
 * and the dropdown. getItem hands out the field itself, so the category listener can cast it to
 * TrackingField.
 */
package com.meltano.mobile.android.ui.tracking.charts.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.models.track.TrackingField;

import java.util.List;

public class TrackingFieldSpinnerAdapter extends ArrayAdapter implements SpinnerAdapter {
    private Context context;
    private List<TrackingField> fields;

    public Object getItem(int i) {
        return this.getField(i);
    }

    public TrackingFieldSpinnerAdapter(Context context, int v, List objects) {
        super(context, v, objects);
        this.context = context;
        this.fields = objects;
    }

    public TrackingField getField(int index) {
        return this.fields.get(index);
    }

    public View getDropDownView(int i, View v, ViewGroup pv) {
        View result = super.getDropDownView(i, v, pv);
        // ArrayAdapter builds these rows from the given layout resource, so that layout's root
        // must be a TextView for this cast to hold.
        TextView text = (TextView) result;
        text.setText(this.getField(i).getLabel());
        // Dropdown rows get the primary color background with tertiary text, while getView for the
        // closed spinner changes only the text color.
        text.setBackgroundColor(this.context.getResources().getColor(R.color.company_primary_color));
        text.setTextColor(this.context.getResources().getColor(R.color.company_tertiary_color));
        return result;
    }


    public View getView(int i, View v, ViewGroup pv) {
        View result = super.getView(i, v, pv);
        TextView text = (TextView) result;
        text.setTextColor(this.context.getResources().getColor(R.color.company_tertiary_color));
        text.setText(this.getField(i).getLabel());
        return result;
    }
}
