/*
 * Drives the contextual action bar for selected converted fields: it inflates the context menu,
 * deletes the selected fields through the view's presenter when discard is picked, and on exit
 * rebuilds the view's spinner and list adapters and clears the selection. It reads and writes the
 * view's package-visible fields directly.
 */
package com.meltano.mobile.android.ui.tracking.stepconversion.views;

import android.support.v7.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.meltano.bfit.R;

final class ContextMenuCallback implements ActionMode.Callback {
  final StepConversionViewImplementation view;

  ContextMenuCallback(StepConversionViewImplementation view) {
    this.view = view;
  }

  /**
   * Every click is reported as handled, but only the discard item acts, and finish() then ends the
   * mode, which runs onDestroyActionMode.
   */
  @Override public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
    if(item.getItemId() == R.id.discard_activities){
      // Remove all selected fields
      for(int i=0,size = view.selectedFields.size();i<size;i++){
        view.presenter.deleteConvertedField(view.selectedFields.get(i));
      }
      view.totalStepsNumber.setText(String.valueOf(view.presenter.getField().getTotalSteps()));
      mode.finish();
    }
    return true;
  }

  @Override public boolean onCreateActionMode(ActionMode mode, Menu menu) {
    view.activity.getMenuInflater().inflate(R.menu.step_conv_context_menu, menu);
    return true;
  }

  /**
   * Both adapters are rebuilt from the presenter so the spinner and list reflect the deletions,
   * and each field's selected flag is reset before the list is emptied.
   */
  @Override public void onDestroyActionMode(ActionMode mode) {
    view.addConversionSpinner.setEnabled(true);
    view.spinnerAdapter = new ConversionSpinnerAdapter(view.activity,
        android.R.layout.simple_spinner_item, view.presenter.getAvailableConversions());
    view.conversionAdapter = new StepConversionAdapter(view.presenter.getField().getFilteredConvertedFields());
    view.addConversionSpinner.setAdapter(view.spinnerAdapter);
    view.conversionList.setAdapter(view.conversionAdapter);
    for(int i=0;i<view.selectedFields.size();i++){
      view.selectedFields.get(i).setSelected(false);
    }
    view.selectedFields.clear();
    view.actionMode = null;
  }

  @Override public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
    // Returning false tells the framework the menu was not changed.
    return false;
  }
}
