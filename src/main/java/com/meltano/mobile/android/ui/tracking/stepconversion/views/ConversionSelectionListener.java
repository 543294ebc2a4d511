package com.meltano.mobile.android.ui.tracking.stepconversion.views;

import android.view.View;
import android.widget.AdapterView;

import com.meltano.mobile.android.data.models.track.conversions.Conversion;

/**
 * Opens the add-conversion dialog when a conversion is picked in the spinner.
 */
class ConversionSelectionListener implements AdapterView.OnItemSelectedListener {
  final StepConversionViewImplementation view;

  // Flag to keep track of the first fake selection the Spinner does automatically
  boolean initialSelectionDone;

  ConversionSelectionListener(StepConversionViewImplementation view) {
    this.view = view;
    this.initialSelectionDone = false;
  }

  /**
   * The flag starts false, so the first callback only flips it; true means the automatic
   * selection has already happened.
   */
  @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // Ignore the first selection to avoid the Alert Dialog to be shown on startup
    if(!initialSelectionDone){
      initialSelectionDone = true;
    }else{
      // Prompt for a new Conversion
      Conversion  newConversion = this.view.spinnerAdapter.getConversion(position);
      // The two placeholder labels must match the spinner text exactly; picking either opens no
      // dialog.
      if(!(newConversion.getFromItem().equals("--- Add Favorite Activity ---") || newConversion
          .getFromItem().equals("-- Add Activity --"))){
        this.view.showAddConversionDialog(newConversion);
        // Going back to position 0 lets the same conversion be picked again.
        this.view.addConversionSpinner.setSelection(0);
      }

    }
  }

  @Override public void onNothingSelected(AdapterView<?> parent) {

  }
}
