/*
 * Spinner adapter over a list of Category objects that shows each category's measure item text,
 * right-aligned, in both the closed spinner and its drop-down. The superclass inflates or reuses
 * the row view from the given resource, and this class then overwrites its text. The cast to
 * TextView means the layout's root must be a TextView.
 */
package com.meltano.mobile.android.ui.categories.views;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.meltano.mobile.android.data.models.categories.Category;

import java.util.List;

public class CategorySpinnerAdapter extends ArrayAdapter implements SpinnerAdapter {
    /**
     * Kept next to the list handed to the superclass. getCategory indexes it directly, so a
     * position outside 0..size-1 throws IndexOutOfBoundsException.
     */
    private List<Category> categories;

    public CategorySpinnerAdapter(Context context, int textViewResourceId, List categories) {
        super(context, textViewResourceId, categories);

        this.categories = categories;
    }

    public Category getCategory(int index) {
        return categories.get(index);
    }

    /**
     * Delegates to getCategory, so item lookups and the displayed text both read from this list.
     */
    @Override
    public Object getItem(int position) {
        return getCategory(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final View categoryView = super.getView(position, convertView, parent);

        final TextView spinnerValue = (TextView) categoryView;
        spinnerValue.setText(getCategory(position).getMeasureItem());
        spinnerValue.setGravity(Gravity.END);

        return categoryView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        final View categoryView = super.getDropDownView(position, convertView, parent);

        final TextView spinnerValue = (TextView) categoryView;
        spinnerValue.setText(getCategory(position).getMeasureItem());
        spinnerValue.setGravity(Gravity.END);

        return categoryView;
    }
}
