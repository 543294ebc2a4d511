/*
 * Text watcher for one converted-field row. While editing is switched on, it parses the typed text
 * into that row's ConvertedField and marks the field modified. It then refreshes the row's steps
 * label with the field's converted value.
 */
package com.meltano.mobile.android.ui.tracking.stepconversion.views;

import android.text.Editable;

import com.meltano.mobile.android.ui.tracking.views.TrackingTextWatcher;

class ConversionValueWatcher implements TrackingTextWatcher {

	final StepConversionAdapter adapter;
	final StepConversionAdapter$ViewHolder holder;
	private boolean modified;

	ConversionValueWatcher(StepConversionAdapter adapter, StepConversionAdapter$ViewHolder holder){
		this.adapter = adapter;
		this.holder = holder;
		this.modified = false;
	}

	@Override
	public void setEditing(boolean editing) {
		modified = editing;
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

	}

	@Override
	public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
		// Text changes are ignored until setEditing(true) has been called.
		if (modified) {
			try {
				// Null or empty text counts as 0. Text that Integer.parseInt rejects, such as a
				// number beyond int range, also falls back to 0 in the catch.
				adapter.getConvertedField(holder.position).setValue(
					charSequence != null && !"".equals(charSequence.toString()) ?
						Integer.parseInt(charSequence.toString()) : 0);
			} catch (NumberFormatException e) {
				adapter.getConvertedField(holder.position).setValue(0);
			}
			adapter.getConvertedField(holder.position).setModified(true);

			holder.stepsLabel.setText(String.valueOf(adapter.getConvertedField(holder.position).getConvertedValue()));
		}
	}

	@Override
	public void afterTextChanged(Editable editable) {

	}
}
