/*
 * Screen for editing a yes/no tracking value, stored as a double: 1 for yes, 0 for no, -1 for no
 * answer. The constructor has the screen injector supply the presenter and activity, and
 * onFinishInflate binds the child views and wires the toolbar, menu and toggle listeners. User
 * actions then flow through the package-private handlers into the presenter. Leaving with unsaved
 * changes asks for confirmation first, and saving progress is shown by animating a panel in and
 * out.
 */
package com.meltano.mobile.android.ui.tracking.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.InjectorUtils;
import com.meltano.mobile.android.ui.tracking.presenters.ConvertedFieldPresenter;
import com.meltano.mobile.android.util.AnalyticsTracker;

import javax.inject.Inject;

public class BooleanTrackingViewImpl extends LinearLayout implements TrackingEditView {
  @Inject ConvertedFieldPresenter presenter;
  @Inject UpdateTrackingActivity  activity;

  @Bind(R.id.category_label) TextView        categoryLabel;
  @Bind(R.id.yes_option) ToggleButton        yesOption;
  @Bind(R.id.no_option) ToggleButton         noOption;
  @Bind(R.id.tracking_toolbar) Toolbar       toolbar;
  @Bind(R.id.update_progress_bar) LinearLayout savingView;

  /**
   * Injection happens in the constructor, so presenter and activity are already set when
   * onFinishInflate uses them.
   */
  public BooleanTrackingViewImpl(Context context, AttributeSet attrs) {
    super(context, attrs);
    ((TrackingScreen) InjectorUtils.getInjector(getContext())).injectBooleanTrackingView(this);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    // Views must be bound before anything below touches the label, the toggles or the toolbar.
    ButterKnife.bind(this);
    presenter.setValue(this);
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
    toolbar.setTitleTextColor(getResources().getColor(R.color.content_background));

    toolbar.setNavigationOnClickListener(BooleanNavigationClickListener.create(this));

    toolbar.inflateMenu(R.menu.update_tracking);
    toolbar.setOnMenuItemClickListener(BooleanTrackingMenuItemListener.create(this));
    toolbar.setTitle(activity.getTrackingField().getLabel());
    categoryLabel.setText(activity.getTrackingField().getLabel());

    // Both toggles start unchecked, so any stored value other than 0 or 1, such as -1, shows
    // neither option.
    yesOption.setChecked(false);
    noOption.setChecked(false);

    // The cast truncates, so a stored 0.7 becomes 0 and selects no.
    switch ((int) activity.getTrackingField().getValue()) {
      case 0:
        yesOption.setChecked(false);
        noOption.setChecked(true);
        break;
      case 1:
        yesOption.setChecked(true);
        noOption.setChecked(false);
        break;
    }

    // Listeners are attached only after the initial state is set, so restoring the stored value
    // does not reach the presenter as a change.
    CompoundButton.OnCheckedChangeListener changeListener = BooleanTrackingCheckedListener.create(this);
    yesOption.setOnCheckedChangeListener(changeListener);
    noOption.setOnCheckedChangeListener(changeListener);

    activity.setView(this);
    AnalyticsTracker.trackScreenView("Boolean Tracking Screen");
  }

  @Override public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    presenter.clear();
  }

  /**
   * Set the ToggleButton's state and the corresponding value
   */
  void onOptionChanged(CompoundButton buttonView, boolean isChecked) {
    // Each call ends by passing the derived value to the presenter: 1 when yes was checked, 0 when
    // no was checked, and -1 when the changed button was unchecked.
    double newValue = -1;
    if (buttonView.equals(yesOption)) {
      noOption.setChecked(false);
      yesOption.setChecked(isChecked);
      if (isChecked) {
        newValue = 1;
      }
    } else {
      yesOption.setChecked(false);
      noOption.setChecked(isChecked);
      if (isChecked) {
        newValue = 0;
      }
    }
    presenter.setFieldValue(newValue);
  }

  void onNavigationClicked(View view) {
    onBackRequested();
  }

  /**
   * Returns true for every item, marking the click as handled even when it is not save.
   */
  boolean onMenuItemClicked(MenuItem item) {
    if (item.getItemId() == R.id.save) {
      AnalyticsTracker.trackEvent("ui_action", "button_press", "Boolean Tracking Save Button");
      save();
    }
    return true;
  }

  public void save() {
    presenter.save();
    com.d.a.a_2.b(getContext());
  }

  void onDiscardConfirmed(DialogInterface whichButton, int id) {
    closeScreen();
  }

  @Override public void onSessionExpired() {
    activity.showSessionExpiredDialog();
  }

  @Override public void closeScreen() {
    activity.finish();
  }

  /**
   * The panel is made visible before the inflate animation starts, so there is something on screen
   * for it to animate.
   */
  @Override public void showProgress() {
    savingView.setVisibility(View.VISIBLE);
    //Load the Animation View
    Animation in = AnimationUtils.loadAnimation(this.activity, R.anim.inflate_y);
    savingView.startAnimation(in);
  }

  /**
   * Visibility is not changed here; the listener attached to the deflate animation receives its
   * end.
   */
  @Override public void hideProgress() {
    Animation out = AnimationUtils.loadAnimation(this.activity, R.anim.deflate_y);
    out.setAnimationListener(new BooleanTrackingAnimationListener(this));
    savingView.startAnimation(out);
  }

  @Override public void showServerWarning(String first, String second, int third) {
    return;
  }

  /**
   * messageId is read as a string resource id for the message; OK only closes the dialog.
   */
  @Override public void showErrorMessage(int messageId) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this.activity).setPositiveButton(R.string.ok, null)
        .setMessage(messageId);
    builder.create();
    builder.show();
  }

  /**
   * If the presenter reports unsaved changes, a yes/no warning is shown; otherwise the screen
   * closes right away.
   */
  @Override public void onBackRequested() {
    if (presenter.hasChanged()) {
      showDiscardWarning();
    } else {
      closeScreen();
    }
  }

  private void showDiscardWarning() {
    // Only the yes button has a listener, so no just dismisses the dialog and keeps the screen
    // open.
    AlertDialog.Builder builder = new AlertDialog.Builder(this.activity).setPositiveButton(R.string.yes,
        BooleanTrackingDialogClickListener.create(this)).setNegativeButton(R.string.no, null)
        .setTitle(R.string.tracking_no_save_warning_title).setMessage(R.string.tracking_no_save_warning_message);
    builder.create();
    builder.show();
  }
}
