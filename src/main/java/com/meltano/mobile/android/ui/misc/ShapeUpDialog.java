package com.meltano.mobile.android.ui.misc;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog.Builder;

/**
 * Dialog fragment that shows the dialog made by the given builder.
 */
public final class ShapeUpDialog extends DialogFragment {

    /**
     * Held only in this field, not in the fragment arguments, so it is set only on the instance
     * made by newInstance, and a rebuilt instance closes itself.
     */
    private Builder builder;

    public static ShapeUpDialog newInstance(final Builder builder) {

        final ShapeUpDialog dialog = new ShapeUpDialog();
        dialog.builder = builder;

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt after rotation or process death, the fragment has no builder; it closes instead
        // of creating a dialog.
        if (builder == null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return builder.create();
    }
}
