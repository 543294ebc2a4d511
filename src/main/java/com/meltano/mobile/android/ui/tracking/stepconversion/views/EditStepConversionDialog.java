/*
 * Dialog that edits one converted field's whole-number value. Callers set the field, starting
 * value and callback before showing it, and the view is built in onCreateDialog. Confirming by OK
 * or by the keyboard's done action reports the value, capped at 1440, to the callback, while
 * Cancel reports only the cancellation. The text field's watcher and editor listener are both
 * handed this dialog, and editor actions come back through onEditorAction.
 */
package com.meltano.mobile.android.ui.tracking.stepconversion.views;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.models.track.conversions.ConvertedField;
import com.meltano.mobile.android.util.KeyboardUtils;
import com.meltano.mobile.android.util.NumberFormatter;

public class EditStepConversionDialog extends DialogFragment {

    //Parent View Reference
    private StepConversionCallback listener;

    //Data to populate:
    ConvertedField convertedField;
    /**
     * Current value reported on confirm; a starting value of 0 shows as an empty field.
     */
    int value;
    @Bind(R.id.conversion_prompt)
    TextView conversionPrompt;
    @Bind(R.id.conversion_total)
    TextView conversionTotal;
    @Bind(R.id.conversion_value_text_field)
    EditText conversionValueTextField;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt after rotation or process death, the dialog has neither field nor listener; it
        // closes instead of showing.
        if (convertedField == null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        //get the custom dialog view
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_edit_conversion, null);
        // Binding must come before the lines below, because they use the bound views.
        ButterKnife.bind(this, dialogView);

        conversionPrompt.setText(convertedField.getConversion().getFromItem());
        // Example: 0 gives an empty field, while 1500 goes through formatWhole.
        String text = (value == 0) ? "" : NumberFormatter.formatWhole(value);
        conversionValueTextField.setText(text);
        conversionValueTextField.addTextChangedListener(new DialogValueWatcher(this));
        conversionValueTextField.setOnEditorActionListener(DialogEditorActionListener.create(this));

        //set it to the builder
        builder.setView(dialogView);

        //set the dialog buttons
        builder.setPositiveButton(R.string.ok, DialogOkListener.create(this));
        builder.setNegativeButton(R.string.cancel, DialogCancelListener.create(this));

        return builder.create();
    }

    final boolean onEditorAction(TextView textView, int action, KeyEvent keyEvent) {
        if (action == EditorInfo.IME_ACTION_DONE) {
            KeyboardUtils.hideKeyboard(conversionValueTextField);
            // Values above 1440 are capped: 2000 is reported as 1440, and 300 stays 300.
            listener.onFieldValueChanged(convertedField, Math.min(value, 1440));
            dismiss();
        }
        // Every editor action is reported as handled, including actions other than done.
        return true;
    }

    /**
     * There is no dismiss here because the AlertDialog closes itself after its button listener
     * runs.
     */
    final void onPositiveClicked(DialogInterface dialogInterface, int i) {
        KeyboardUtils.hideKeyboard(conversionValueTextField);
        listener.onFieldValueChanged(convertedField, Math.min(value, 1440));
    }

    final void onNegativeClicked(DialogInterface dialogInterface, int i) {
        KeyboardUtils.hideKeyboard(conversionValueTextField);
        // Cancel reports no value; the listener is only told that the edit was cancelled.
        listener.onEditCancelled();
    }

    /**
     * All three setters must run before the dialog is shown: onCreateDialog reads the field and
     * value, and the confirm and cancel paths call the listener.
     */
    public void setConvertedField(ConvertedField convertedField) {
        this.convertedField = convertedField;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setListener(StepConversionCallback listener) {
        this.listener = listener;
    }
}
