/*
 * Adapts a list of Conversion objects for the add-activity spinner. The closed spinner always
 * shows the same add-activity prompt, while each drop-down row shows that conversion's from-item
 * text. Both views restyle the TextView row that ArrayAdapter itself builds. getItem returns the
 * typed Conversion, so selection listeners receive a Conversion rather than a raw list element.
 */
package com.meltano.mobile.android.ui.tracking.stepconversion.views;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.models.track.conversions.Conversion;

import java.util.List;

public class ConversionSpinnerAdapter extends ArrayAdapter implements SpinnerAdapter {

	/**
	 * This is the same list reference passed to the superclass. It is kept typed so getConversion
	 * and getDropDownView can read Conversion fields without casts.
	 */
	private List<Conversion> conversions;
	private Context context;

	public ConversionSpinnerAdapter(Context context, int resource, List conversions) {
		super(context, resource, conversions);
		this.context = context;
		this.conversions = conversions;
	}

	public Conversion getConversion(int position) {
		return conversions.get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v;
		v = super.getView(position, convertView, parent);
		TextView text = (TextView) v;
		// The text ignores position, so the collapsed spinner reads as a prompt whatever item is
		// selected.
		text.setText(R.string.add_activity_text);
		text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f);
		text.setTextColor(context.getResources().getColor(R.color.company_primary_color));
		text.setPadding(10, 10, 10, 10);
		text.setGravity(Gravity.CENTER);
		return v;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		View v;
		// This calls super.getView, not super.getDropDownView, so drop-down rows start from the
		// same item layout as the closed spinner and are then restyled here.
		v = super.getView(position, convertView, parent);
		TextView text = (TextView) v;
		String fromItem = conversions.get(position).getFromItem();
		text.setText(fromItem);
		text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
		text.setPadding(24, 24, 24, 24);

		//Placeholder entries are centered, actual activities are start-aligned
		if (fromItem.equals("--- Add Favorite Activity ---") || fromItem.equals("-- Add Activity --")) {
			text.setGravity(Gravity.CENTER);
		} else {
			text.setGravity(Gravity.START);
		}

		return v;
	}


	@Override
	public Object getItem(int position) {
		return getConversion(position);
	}
}
