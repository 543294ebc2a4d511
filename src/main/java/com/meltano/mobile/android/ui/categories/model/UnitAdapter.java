/*
 * Spinner adapter over a list of Unit objects that shows each unit's name end-aligned, both in the
 * closed spinner and in its drop-down.
 */
package com.meltano.mobile.android.ui.categories.model;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.meltano.mobile.android.data.models.categories.Unit;

import java.util.List;

public class UnitAdapter extends ArrayAdapter implements SpinnerAdapter {
	/**
	 * The same list passed to ArrayAdapter; getUnit reads it by position, so every position must
	 * be within its size.
	 */
	private List<Unit> units;

	public UnitAdapter(Context context, int layoutId, List units) {
		super(context, layoutId, units);
		this.units = units;
	}

	@Override
	public Object getItem(int position) {
		return getUnit(position);
	}

	public Unit getUnit(int position) {
		return this.units.get(position);
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		View simpleView = super.getView(position, view, parent);

		// The layout passed to the constructor must inflate to a TextView, or this cast throws
		// ClassCastException; the name replaces the text that ArrayAdapter set.
		TextView textView = (TextView) simpleView;
		textView.setText(getUnit(position).getName());
		// Gravity.END
		textView.setGravity(Gravity.END);

		return simpleView;
	}

	@Override
	public View getDropDownView(int position, View view, ViewGroup parent) {
		View dropDownView = super.getDropDownView(position, view, parent);

		// The drop-down rows have the same TextView requirement and get the same name and
		// alignment as the closed view.
		TextView textView = (TextView) dropDownView;
		textView.setText(getUnit(position).getName());
		// Gravity.END
		textView.setGravity(Gravity.END);

		return dropDownView;
	}
}
