/*
 * Edit screen for a single numeric field. The constructor takes the activity and presenter from
 * the context's injector and reads the field from that activity. onFinishInflate then binds the
 * views, fills the toolbar, labels and input box, and registers with the activity. Saving parses
 * the box, pushes the number into ConvertedFieldPresenter and calls save. showProgress,
 * hideProgress, showErrorMessage and showServerWarning drive the saving overlay and dialogs, and
 * warning buttons either add a confirmation and save again or reset confirmations. A back press
 * closes at once unless the presenter reports a change, in which case a discard prompt appears.
 */
package com.meltano.mobile.android.ui.tracking.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.InjectorUtils;
import com.meltano.mobile.android.data.models.track.TrackingField;
import com.meltano.mobile.android.ui.tracking.presenters.ConvertedFieldPresenter;
import com.meltano.mobile.android.util.AnalyticsTracker;
import com.meltano.mobile.android.util.StringUtils;
import com.meltano.mobile.android.util.ViewUtils;

import javax.inject.Inject;

/**
 * Edit screen for one numeric tracking field. It registers itself with UpdateTrackingActivity so
 * back presses reach onBackRequested.
 */
public class TextTrackingViewImpl extends LinearLayout
        implements TrackingEditView {

    @Inject UpdateTrackingActivity activity;
    @Inject ConvertedFieldPresenter presenter;

    @Bind(R.id.tracking_toolbar) Toolbar toolbar;
    @Bind(R.id.category_label) TextView categoryLabel;
    @Bind(R.id.unit_label)  TextView unitLabel;
    @Bind(R.id.category_text_field)  EditText valueTextField;
    @Bind(R.id.update_progress_bar)  LinearLayout savingView;


    /**
     * Read once in the constructor from the activity, so it is the field that activity took from
     * its intent; the labels, title and initial box text all come from it.
     */
    private final TrackingField trackingField;

    public TextTrackingViewImpl(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ((TrackingScreen)InjectorUtils.getInjector(getContext()))
                .injectTextTrackingView(this);
        // activity is only set by the injection just above, so this read must follow it. The
        // context's injector has to be a TrackingScreen, or the cast throws ClassCastException.
        trackingField = activity.getTrackingField();
    }

    @Override
    protected void onFinishInflate() {

        super.onFinishInflate();
        // Binding comes first because every following line uses the bound fields, which are null
        // until then.
        ButterKnife.bind(this);
        presenter.setValue(this);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(getResources().getColor(R.color.content_background));
        toolbar.setNavigationOnClickListener(NavigationClickListener.create(this));
        toolbar.inflateMenu(R.menu.update_tracking);
        toolbar.setOnMenuItemClickListener(MenuClickListener.create(this));
        toolbar.setTitle(trackingField.getLabel());

        categoryLabel.setText(trackingField.getLabel());
        unitLabel.setText(StringUtils.abbreviateUnit(trackingField.getUnit()));

        // When both ids equal 1, the decimal-input path is taken. On that path a value of 0 leaves
        // the box empty, 72.5 shows as "72.5", and a whole 70 shows as "70.0", since
        // String.valueOf formats doubles that way. All other fields go through
        // ViewUtils.setNumber.
        boolean metric = trackingField.getUnitId() == 1 && trackingField.getItemId() == 1;
        if(metric) {
            valueTextField.setInputType(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL);
            if(trackingField.getValue() == 0) {
                valueTextField.setText("");
            }
            else {
                valueTextField.setText(String.valueOf(trackingField.getValue()));
            }
        }
        else {
            ViewUtils.setNumber(valueTextField, trackingField.getValue());
        }

        valueTextField.setOnEditorActionListener(EditorActionListener.create(this));
        valueTextField.addTextChangedListener(new TextValueWatcher(this));
        // Asks for the soft keyboard to be shown when the window takes focus, so the box can be
        // typed into straight away.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // Lets the activity route back presses to onBackRequested.
        activity.setView(this);
        AnalyticsTracker.trackScreenView("Text Tracking Screen");
    }

    final void onNavigationClick(View view) {
        onBackRequested();
    }

    /**
     * Every item is reported as handled by returning true, but only the save item does anything.
     */
    final boolean onMenuItemClick(MenuItem menuItem) {
        if(menuItem.getItemId() == R.id.save) {
            AnalyticsTracker.trackEvent("ui_action", "button_press", "Text Tracking Save Button");
            saveValue();
        }
        return true;
    }

    /**
     * Runs for any action id and whether or not keyEvent is null, so the keyboard's done or enter
     * key saves just as the menu item does.
     */
    final boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
            saveValue();
            return true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.clear();
    }

    /**
     * An empty box saves as 0. Text that Double.parseDouble cannot read is rejected
     * before anything reaches the presenter.
     */
    public void saveValue() {
        double value;
        try {
            value = !TextUtils.isEmpty(valueTextField.getText()) ?
                    Double.parseDouble(valueTextField.getText().toString()) : 0;
        } catch (NumberFormatException e) {
            // A rejected entry such as "1,5" returns here with the keyboard still open and no
            // message. The presenter keeps whatever value it held before.
            return;
        }
        // The number reaches the presenter before save is called, so save works on what was typed.
        setValue(value);
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(valueTextField.getWindowToken(), 0);
        presenter.save();
        com.d.a.a_2.b(getContext());
    }

    @Override
    public void closeScreen() {
        // UpdateTrackingActivity.finish also plays its slide transition after closing.
        activity.finish();
    }

    @Override
    public void showProgress() {
        // The overlay is made visible before the inflate animation starts on it.
        savingView.setVisibility(VISIBLE);
        Animation transition = AnimationUtils.loadAnimation(activity, R.anim.inflate_y);
        savingView.startAnimation(transition);
    }

    @Override
    public void hideProgress() {
        Animation transition = AnimationUtils.loadAnimation(activity, R.anim.deflate_y);
        // Visibility is not changed here; whatever happens when the deflate animation ends is left
        // to TextSavingAnimationListener.
        transition.setAnimationListener(new TextSavingAnimationListener(this));
        savingView.startAnimation(transition);
    }

    @Override
    public void showErrorMessage(int callout) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setPositiveButton(R.string.ok, null);
        // callout is a string resource id, resolved by setMessage(int).
        dialog.setMessage(callout);
        dialog.create();
        dialog.show();
    }

    @Override
    public void onSessionExpired() {
        activity.showSessionExpiredDialog();
    }

    @Override
    public void showServerWarning(String s, String value, final int status) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setPositiveButton(R.string.ok, PositiveClickListener.create(this, status));
        // Status 214 gets only the OK button, and every other status also gets Cancel. Dismissing
        // the dialog goes through CancelClickListener in both cases.
        if(status != 214) {
            dialog.setNegativeButton(R.string.cancel,  NegativeClickListener.create(this));
        }
        dialog.setOnCancelListener(CancelClickListener.create(this));
        dialog.setMessage(s);
        dialog.setTitle(value);
        dialog.create();
        dialog.show();
    }

    /**
     * For status 215 or 216, the confirmation for that status is recorded and save runs again. For
     * any other status, 214 included, confirmations are dropped and the overlay is hidden.
     */
    final void onConfirmClick(int status, DialogInterface dialogInterface, int i) {
        if(status == 215 || status == 216) {
            presenter.addWarningConfirmation(status);
            presenter.save();
        }
        else {
            presenter.resetConfirmations();
            hideProgress();
        }
    }

    /**
     * Cancel and dismissal end the attempt the same way: confirmations are reset, so the next save
     * starts without any, and the overlay is hidden.
     */
    final void onDiscardClick(DialogInterface dialogInterface, int i) {
        presenter.resetConfirmations();
        hideProgress();
    }

    final void onWarningCancelled(DialogInterface dialogInterface) {
        presenter.resetConfirmations();
        hideProgress();
    }

    public void setValue(double value) {
        presenter.setFieldValue(value);
    }

    @Override
    public void onBackRequested() {
        // When the presenter reports no change, the screen closes without any prompt.
        if(presenter.hasChanged()) {
            showDiscardWarning();
        }
        else {
            closeScreen();
        }
    }

    private void showDiscardWarning() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setPositiveButton(R.string.yes, TextDialogClickListener.create(this));
        // No has a null listener, so it only dismisses the dialog and the screen stays open.
        dialog.setNegativeButton(R.string.no, null);
        dialog.setTitle(R.string.tracking_no_save_warning_title);
        dialog.setMessage(R.string.tracking_no_save_warning_message);
        dialog.create();
        dialog.show();
    }

    /**
     * Closes without saving, and nothing on the presenter is reset first.
     */
    final void onDiscardConfirmed(DialogInterface dialogInterface, int which) {
        closeScreen();
    }
}
