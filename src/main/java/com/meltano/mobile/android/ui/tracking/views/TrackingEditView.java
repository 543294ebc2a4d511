package com.meltano.mobile.android.ui.tracking.views;

/**
 * View to edit the value of a TrackingField.
 */
public interface TrackingEditView {

    /**
     * Receives an id, a label and an int input type for the field.
     */
    void showField(String id, String label, int inputType);

    void setStep(int stepsCount);

    void hideKeyboard();

    void showSaving();

    void hideSaving();

    void finishEditing();

    void showError();
}
