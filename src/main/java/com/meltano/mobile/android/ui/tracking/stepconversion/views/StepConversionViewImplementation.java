/*
 * Screen for a step-counting tracking field, where other activities can be added as conversions
 * that count toward a step total. The constructor injects the hosting UpdateTrackingActivity and a
 * ConvertedFieldPresenter and reads the tracking field. onFinishInflate then binds and wires the
 * toolbar, value field, add-activity spinner and conversion list, and registers the view with the
 * presenter and the activity. updateTotalSteps and onFieldValueChanged push new values to the
 * presenter and redraw the total from presenter.getField(). The TrackingEditView methods show and
 * hide the saving bar, show error and warning dialogs, and close the screen.
 */
package com.meltano.mobile.android.ui.tracking.stepconversion.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.StringRes;
import android.support.v7.view.ActionMode;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.InjectorUtils;
import com.meltano.mobile.android.data.models.track.TrackingField;
import com.meltano.mobile.android.data.models.track.conversions.Conversion;
import com.meltano.mobile.android.data.models.track.conversions.ConvertedField;
import com.meltano.mobile.android.ui.tracking.presenters.ConvertedFieldPresenter;
import com.meltano.mobile.android.ui.tracking.views.TrackingEditView;
import com.meltano.mobile.android.ui.tracking.views.TrackingScreen;
import com.meltano.mobile.android.ui.tracking.views.UpdateTrackingActivity;
import com.meltano.mobile.android.util.AnalyticsTracker;
import com.meltano.mobile.android.util.KeyboardUtils;
import com.meltano.mobile.android.util.StringUtils;
import com.meltano.mobile.android.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StepConversionViewImplementation extends LinearLayout implements AdapterView.OnItemClickListener,
	AdapterView.OnItemLongClickListener, StepConversionCallback, TrackingEditView {

	@Inject
	UpdateTrackingActivity activity;
	@Bind(R.id.category_label) TextView categoryLabel;
	@Bind(R.id.tracking_toolbar) Toolbar toolbar;
	@Bind(R.id.category_text_field)	EditText valueTextField;
	@Bind(R.id.unit_label) TextView unitLabel;
	@Bind(R.id.total_steps_number) TextView totalStepsNumber;
	@Bind(R.id.total_steps_label) TextView totalStepsLabel;
	@Bind(R.id.add_activity_spinner) Spinner addConversionSpinner;
	@Bind(R.id.step_conversion_list_view) ListView conversionList;
	@Bind(R.id.update_progress_bar) LinearLayout savingView;

	@Inject
	ConvertedFieldPresenter presenter;

	ConversionSpinnerAdapter spinnerAdapter;
	StepConversionAdapter conversionAdapter;
	/**
	 * Long-press selection state: selectedFields holds the highlighted fields, and actionMode is
	 * non-null while the contextual action mode is open.
	 */
	List<ConvertedField> selectedFields;
	ActionMode actionMode;

	/**
	 * Read once from the activity at construction; used for the title, labels and initial value in
	 * onFinishInflate.
	 */
	private final TrackingField trackingField;

//  ==============================
//  Lifecycle methods
//  ==============================

	public StepConversionViewImplementation(Context context, AttributeSet attrs) {
		super(context, attrs);

		((TrackingScreen) InjectorUtils.getInjector(getContext())).injectStepConversionView(this);

		// Depends on the injected activity, so it must follow the injection call; if injection
		// left activity null, this line throws.
		trackingField = activity.getTrackingField();

	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// Binding comes first because every later line in this method uses the bound views.
		ButterKnife.bind(this);
		presenter.setValue(this);

		toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
		toolbar.setTitleTextColor(getResources().getColor(R.color.content_background));
		toolbar.setNavigationOnClickListener(this::onNavigationClick);
		toolbar.inflateMenu(R.menu.update_tracking);
		toolbar.setOnMenuItemClickListener(this::handleMenuItem);
		toolbar.setTitle(trackingField.getLabel() + " (Step Conversion)");

		totalStepsLabel.setOnClickListener(this::showTotalStepsHelp);

		categoryLabel.setText(trackingField.getLabel());
		unitLabel.setText(StringUtils.abbreviateUnit(trackingField.getUnit()));

		//Total Steps label uses the unit of the category
		totalStepsLabel.setText(StringUtils.abbreviateUnit(trackingField.getUnit()));
		ViewUtils.setNumber(valueTextField, trackingField.getValue());
		valueTextField.addTextChangedListener(new ValueTextWatcher(this));
		valueTextField.setOnEditorActionListener(this::handleEditorAction);

		spinnerAdapter = new ConversionSpinnerAdapter(activity, android.R.layout.simple_spinner_item,
			presenter.getAvailableConversions());
		conversionAdapter = new StepConversionAdapter(trackingField.getFilteredConvertedFields());
		// The spinner shows only when more than one conversion is available; with exactly one,
		// size() > 1 is false and the spinner is GONE.
		addConversionSpinner.setVisibility(presenter.getAvailableConversions().size() > 1 ? VISIBLE : GONE);
		addConversionSpinner.setAdapter(spinnerAdapter);
		addConversionSpinner.setOnItemSelectedListener(new ConversionSelectionListener(this));
		conversionList.setOnItemClickListener(this);
		conversionList.setLongClickable(true);
		conversionList.setOnItemLongClickListener(this);
		// Multiple choice mode lets several rows be selected together for the long-press action
		// mode.
		conversionList.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
		conversionList.setAdapter(conversionAdapter);
		// The total is read from presenter.getField(), the same source that updateTotalSteps and
		// onFieldValueChanged redraw it from later.
		totalStepsNumber.setText(String.valueOf(presenter.getField().getTotalSteps()));

		// The view registers with the activity only after all views are bound and wired.
		activity.setView(this);

		AnalyticsTracker.trackScreenView("Step Conversion Tracking Screen");
	}

	/**
	 * Back navigation goes through onBackRequested, which asks before dropping unsaved changes.
	 */
	final void onNavigationClick(View v) {
		onBackRequested();
	}

	private boolean handleMenuItem(MenuItem item) {
		if (item.getItemId() == R.id.save) {
			KeyboardUtils.hideKeyboard(StepConversionViewImplementation.this);
			AnalyticsTracker.trackEvent("ui_action", "button_press", "Step Conversion Tracking Save Button");
			save();
		}
		// Returns true for every item, so all menu clicks count as handled even though only the
		// save item acts.
		return true;
	}

	private void showTotalStepsHelp(View v) {
		String title = activity.getResources().getString(R.string.total_steps);
		String message = activity.getResources().getString(R.string.actual_steps_plus_conversions);

		AlertDialog.Builder ab = new AlertDialog.Builder(v.getContext());
		ab.setPositiveButton(R.string.ok, null);
		ab.setTitle(title);
		ab.setMessage(message);
		ab.create();
		ab.show();
	}

	/**
	 * Any editor action on the value field, whatever its actionId, saves and consumes the event.
	 */
	private boolean handleEditorAction(TextView view, int actionId, KeyEvent event) {
		save();
		return true;
	}

	@Override
	public void onSessionExpired() {
		activity.showSessionExpiredDialog();
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		presenter.clear();
	}

	public void save() {
		KeyboardUtils.hideKeyboard(valueTextField);
		presenter.save();
		com.d.a.a_2.b(getContext());
	}

	@Override
	public void closeScreen() {
		activity.finish();
	}

	@Override
	public void showProgress() {
		savingView.setVisibility(View.VISIBLE);

		Animation anim = AnimationUtils.loadAnimation(activity, R.anim.inflate_y);
		savingView.startAnimation(anim);
	}

	@Override
	public void hideProgress() {
		// Unlike showProgress, this does not change savingView's visibility itself; it only starts
		// the collapse animation with a SavingAnimationListener attached.
		Animation anim = AnimationUtils.loadAnimation(activity, R.anim.deflate_y);
		anim.setAnimationListener(new SavingAnimationListener(this));
		savingView.startAnimation(anim);
	}

	@Override
	public void showErrorMessage(@StringRes int messageCode) {
		AlertDialog.Builder ab = new AlertDialog.Builder(activity);
		ab.setPositiveButton(R.string.ok, null);
		ab.setMessage(messageCode);
		ab.create();
		ab.show();
	}

	@Override
	public void showServerWarning(String message, String title, final int errorCode) {
		//Eventhough we show a dialog and finish processing, we don't finish() out of the activity

		AlertDialog.Builder ab = new AlertDialog.Builder(activity);
		ab.setPositiveButton(R.string.ok, (dialogInterface, i) -> handleDialogChoice(errorCode, dialogInterface, i));
		// With errorCode 214 the dialog offers only OK, so the discard button is absent; every
		// other code also gets Cancel, which calls discardChanges.
		if (errorCode != 214) {
			ab.setNegativeButton(R.string.cancel, this::discardChanges);
		}
		// Dismissing the dialog without a button resets confirmations and hides progress, the same
		// as Cancel.
		ab.setOnCancelListener(this::onWarningCancelled);
		ab.setMessage(message);
		ab.setTitle(title);
		ab.create();
		ab.show();
	}

	private void handleDialogChoice(int errorCode, DialogInterface ignored, int i) {
		// For codes 215 and 216, OK records the code and saves again; for example, OK on a 215
		// warning calls addWarningConfirmation(215) and then presenter.save(). Any other code, 214
		// included, only resets confirmations and hides progress.
		if (errorCode == 215
			|| errorCode == 216) {
			presenter.addWarningConfirmation(errorCode);
			presenter.save();
		} else {
			presenter.resetConfirmations();
			hideProgress();
		}
	}

	final void discardChanges(DialogInterface dialog, int which) {
		presenter.resetConfirmations();
		hideProgress();
	}

	void onWarningCancelled(DialogInterface ignored) {
		presenter.resetConfirmations();
		hideProgress();
	}

	public void updateTotalSteps(double value) {
		// The presenter stores the value first, so the getTotalSteps call below already includes
		// it.
		presenter.setFieldValue(value);

		totalStepsNumber.setText(String.valueOf(presenter.getField().getTotalSteps()));
	}

	@Override
	public void onBackRequested() {
		// With no changes the screen closes at once. With changes, Yes in the warning closes it
		// and No leaves it open.
		if (presenter.hasChanged()) {
			showUnsavedWarning();
		} else {
			closeScreen();
		}
	}

	private void showUnsavedWarning() {
		AlertDialog.Builder ab = new AlertDialog.Builder(activity);
		ab.setPositiveButton(R.string.yes, this::confirmClose);
		ab.setNegativeButton(R.string.no, null);
		ab.setTitle(R.string.tracking_no_save_warning_title);
		ab.setMessage(R.string.tracking_no_save_warning_message);
		ab.create();
		ab.show();
	}

	private void confirmClose(DialogInterface dialogInterface, int i) {
		closeScreen();
	}

	@Override
	public void onFieldValueChanged(ConvertedField field, int value) {
		field.setValue(value);
		TrackingField trackingField = presenter.getField();
		// A positive value goes to presenter.addConvertedField, while zero or a negative value
		// deletes the field, so entering 0 removes the conversion.
		if (value > 0) {
			presenter.addConvertedField(field);
		} else {
			presenter.deleteConvertedField(field);
		}

		// This local trackingField comes from presenter.getField() and shadows the field of the
		// same name.
		totalStepsNumber.setText(String.valueOf(trackingField.getTotalSteps()));

		// Both adapters are rebuilt rather than notified, so the spinner's available conversions
		// and the list's filtered fields reflect the add or delete above. Spinner visibility uses
		// the same more-than-one rule as onFinishInflate.
		spinnerAdapter = new ConversionSpinnerAdapter(activity, android.R.layout.simple_spinner_item,
			presenter.getAvailableConversions());
		conversionAdapter = new StepConversionAdapter(trackingField.getFilteredConvertedFields());
		addConversionSpinner.setAdapter(spinnerAdapter);
		addConversionSpinner.setVisibility(presenter.getAvailableConversions().size() > 1 ? VISIBLE : GONE);
		conversionList.setAdapter(conversionAdapter);
	}

	@Override
	public void onEditCancelled() {

	}

//  ===============================
//  List Interaction Methods
//  ===============================

	void showAddConversionDialog(Conversion conversion) {

		EditStepConversionDialog dialog = new EditStepConversionDialog();
		dialog.setListener(this);
		// The new ConvertedField starts at 0 and is added to the presenter only when
		// onFieldValueChanged receives a positive value for it.
		ConvertedField newField = new ConvertedField();
		newField.setConversion(conversion);
		dialog.setConvertedField(newField);
		dialog.setValue(0);
		dialog.show(activity.getSupportFragmentManager(), "addConversion");
	}

	private void showEditConversionDialog(ConvertedField field) {
		EditStepConversionDialog dialog = new EditStepConversionDialog();
		dialog.setListener(this);
		// The existing field object itself goes to the dialog, preloaded with its current value;
		// both dialogs use the same fragment tag.
		dialog.setConvertedField(field);
		dialog.setValue(field.getValue());
		dialog.show(activity.getSupportFragmentManager(), "addConversion");
	}

	/**
	 * Row positions index presenter.getField().getFilteredConvertedFields(), the same source the
	 * list adapter is built from, so a tapped row maps to its field.
	 */
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		//Instantiate the editField dialog
		ConvertedField field = presenter.getField().getFilteredConvertedFields().get(position);
		showEditConversionDialog(field);
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long l) {
		//Toggle the selection of the long-pressed field
		if (selectedFields == null) {
			// The selection list is created on the first long press.
			selectedFields = new ArrayList<>();
		}
		ConvertedField field = presenter.getField().getFilteredConvertedFields().get(position);
		if (field.isSelected()) {
			selectedFields.remove(field);
			field.setSelected(false);
			// A deselected row goes back to the content background, and a newly selected row gets
			// the highlight colour.
			view.setBackgroundColor(getResources().getColor(R.color.content_background));
		} else {
			selectedFields.add(field);
			field.setSelected(true);
			view.setBackgroundColor(getResources().getColor(R.color.highlight_color));
		}

		// While anything is selected, the action mode is started once and adding conversions is
		// disabled. When the last field is deselected, the mode finishes and the spinner is
		// re-enabled; for example, two long presses on one row open and then close the mode.
		if (selectedFields.size() >= 1) {
			if (actionMode == null) {
				actionMode = activity.startSupportActionMode(new ContextMenuCallback(this));
			}
			addConversionSpinner.setEnabled(false);
		} else {
			if (actionMode != null) {
				actionMode.finish();
			}
			addConversionSpinner.setEnabled(true);
			actionMode = null;
		}

		// Returning true consumes the long press, so onItemClick does not also fire for it.
		return true;
	}

}
