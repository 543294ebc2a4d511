/*
 * Click listener bound to one ConvertedField and a Resources instance. Each click calls
 * StepConversionAdapter.showInfoDialog with both and the clicked view. The factory hands it back
 * typed as a plain View.OnClickListener.
 */
package com.meltano.mobile.android.ui.tracking.stepconversion.views;

import android.content.res.Resources;
import android.view.View;

import com.meltano.mobile.android.data.models.track.conversions.ConvertedField;

final class ResourcesClickListener implements View.OnClickListener {
	private final Resources resources;
	private final ConvertedField field;

	private ResourcesClickListener(Resources resources, ConvertedField field) {
		this.resources = resources;
		this.field = field;
	}

	public static View.OnClickListener create(Resources resources, ConvertedField field){
		return new ResourcesClickListener(resources, field);
	}

	@Override
	public void onClick(View view) {
		StepConversionAdapter.showInfoDialog(resources, field, view);
	}
}
