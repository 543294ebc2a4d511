/*
 * Main tracking screen for one day. onFinishInflate builds its injection component from the
 * context's MainComponent, binds the views, and wires the day buttons, date labels, toolbar and
 * retry text. It then asks TrackingPresenter to load the stored selected date. The TrackingView
 * callbacks update the list, the date labels, the spinner and the inline error. Tapping a row
 * opens UpdateTrackingActivity with that field and date, unless the day is past the back-tracking
 * limit or the field is locked. The day buttons, the date picker, retry and the window becoming
 * visible all go back through presenter.loadDate.
 */
package com.meltano.mobile.android.ui.tracking.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Parcelable;
import android.support.v4.view.GravityCompat;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.InjectorUtils;
import com.meltano.mobile.android.data.models.track.TrackingField;
import com.meltano.mobile.android.ui.main.MainActivity;
import com.meltano.mobile.android.ui.main.MainComponent;
import com.meltano.mobile.android.ui.tracking.charts.views.ProgressActivity;
import com.meltano.mobile.android.ui.tracking.presenters.TrackingPresenter;
import com.meltano.mobile.android.util.AnalyticsTracker;

import org.joda.time.DateTime;
import org.joda.time.DateTime.Property;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class TrackingViewImplementation extends LinearLayout
        implements TrackingView, TrackingListener {

    @Bind(R.id.tracking_toolbar) Toolbar mToolbar;
    @Bind(R.id.tracking_error_view) TextView mErrorView;
    @Bind(R.id.tracking_loading_view) ProgressBar mLoadingView;
    @Bind(R.id.tracking_list_view) ListView mTrackingListView;
    @Bind(R.id.prev_button) ImageButton mPreviousButton;
    @Bind(R.id.next_button) ImageButton mNextButton;
    @Bind(R.id.day_of_week_text_field) TextView mDayOfWeek;
    @Bind(R.id.month_day_text_field) TextView mMonthDayTextField;

    @Inject TrackingPresenter presenter;
    @Inject MainActivity activity;

    /**
     * Replaced by a new SimpleTrackingAdapter on each showFields call.
     */
    private SimpleTrackingAdapter adapter;
    private boolean loaded = false;


    public TrackingViewImplementation(Context context,  AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Injection happens here rather than in the constructor, so presenter and activity stay
        // null until onFinishInflate. The context's injector must be a MainComponent, or the cast
        // throws.
        MainComponent mainComponent = (MainComponent) InjectorUtils.getInjector(getContext());
        TrackingComponentImpl.builder().setMainActivityComponent(mainComponent).setTrackingModule(new TrackingModule(this)).build().inject(this);
        presenter.setValue(this);
        // The back-tracking limit is given to the presenter as a day count; onItemClick reads it
        // back through getDays for its message.
        presenter.setDays(mainComponent.getDataManager().getBackTrackingLimit());
        ((ListView) this.findViewById(R.id.tracking_list_view)).addHeaderView(LayoutInflater.from(getContext()).inflate(R.layout.tracking_header_view, null), null, false);
        // The header row, added just above, takes list position 0, which is why onItemClick
        // subtracts one. Passing false as isSelectable keeps that header from being selected.
        ButterKnife.bind(this);
        mNextButton.setOnClickListener(NextDayClickListener.create(this));
        mPreviousButton.setOnClickListener(PreviousDayClickListener.create(this));
        mMonthDayTextField.setOnClickListener(MonthDayClickListener.create(this));
        mDayOfWeek.setOnClickListener(DayOfWeekClickListener.create(this));
        mToolbar.setNavigationIcon(R.drawable.ic_action_menu);
        mToolbar.setNavigationOnClickListener(DrawerClickListener.create(this));
        mToolbar.inflateMenu(R.menu.tracking);
        mToolbar.setOnMenuItemClickListener(TrackingMenuItemListener.create(this));
        mErrorView.setOnClickListener(RetryClickListener.create(this));
        com.d.a.a_2.b(getContext());
        // The first load uses the date kept by the data manager, not necessarily today.
        presenter.loadDate(mainComponent.getDataManager().getSelectedDate());
        AnalyticsTracker.trackScreenView("Tracking Screen");
    }

    final void onNextDayClick(View view) {
                showNextDay();
    }

    final void onPreviousDayClick(View view) {
        showPreviousDay();
    }

    final void onMonthDayClick(View view) {
        showDatePicker();
    }

    final void onDayOfWeekClick(View view) {
        showDatePicker();
    }

    final void onDrawerClick(View view) {
        activity.drawerLayout.openDrawer(GravityCompat.START);
    }

    final boolean onMenuItemClick(MenuItem menuItem) {
        // Every item returns true as handled; only the charts item acts.
        if(menuItem.getItemId() == R.id.tracking_charts) {
            AnalyticsTracker.trackEvent("ui_action", "button_press", "Charts Button");
            openCharts();
        }
        return true;
    }

    final void onRetryClick(View view) {
        // Retry reloads whichever date the presenter currently holds.
        presenter.loadDate(presenter.getDate());
    }

    @Override
    public void onDetachedFromWindow() {
        presenter.clear();
        super.onDetachedFromWindow();
    }

    @Override
    public void showProgress() {
        mLoadingView.setVisibility(VISIBLE);
    }

    @Override
    public void hideProgress() {
        mLoadingView.setVisibility(GONE);
    }

    @Override
    public void showMessage(int callout) {
        // setText replaces the old text, so each call ends with exactly one retry suffix after the
        // resource text. That holds even when the view already showed an earlier error.
        mErrorView.setText(callout);
        appendRetryText(mErrorView);
    }

    private void appendRetryText(TextView textView) {
        textView.setVisibility(VISIBLE);
        textView.append(getResources().getString(R.string.tap_to_retry));
    }

    /**
     * This goes to the private String overload, which shows an AlertDialog rather than filling
     * mErrorView.
     */
    public void showErrorText(String error) {
        showMessage(error);
    }

    @Override
    public void onSessionExpired() {
        activity.showSessionExpiredDialog();
    }

    @Override
    public void hideMessage() {
        mErrorView.setVisibility(GONE);
    }

    /**
     * Rebuilds the adapter on every call. The label reads "today" when the presenter date's
     * withTimeAtStartOfDay() equals that of a new DateTime; otherwise it shows the upper-cased day name.
     */
    @Override
    public void showFields(List<TrackingField> fields) {
        Animation slide = AnimationUtils.loadAnimation(activity, R.anim.slide_in_right);
        mTrackingListView.setVisibility(VISIBLE);
        mTrackingListView.startAnimation(slide);
        Property day = presenter.getDate().dayOfWeek();
        Property month = presenter.getDate().monthOfYear();
        Resources resources = getResources();
        // Puts the short month name and the day of month into day_month_label_text, for example
        // the short month plus 14 for the 14th.
        mMonthDayTextField.setText(resources.getString(R.string.day_month_label_text, month.getAsShortText(), presenter.getDate().getDayOfMonth()));

        // Both dates are cut to the start of their day, so any time on the current calendar day
        // counts as today. DateTime.equals also compares chronology and zone.
        if(presenter.getDate().withTimeAtStartOfDay().equals(new DateTime().withTimeAtStartOfDay())) {
            mDayOfWeek.setText(resources.getString(R.string.today));
            mDayOfWeek.setAllCaps(true);
        }
        else {
            // Other days show the full day name, upper-cased with toUpperCase in the default
            // locale.
            mDayOfWeek.setText(day.getAsText().toUpperCase());
        }
        mTrackingListView.setVisibility(VISIBLE);
        // The adapter is given the presenter, and onItemClick reads rows from presenter.getFields,
        // so taps and rows use the same list.
        adapter = new SimpleTrackingAdapter(this, getContext(), presenter);
        mTrackingListView.setAdapter(adapter);
        mTrackingListView.setOnItemClickListener(TrackingItemClickListener.create(this));
        }

    final void onItemClick(AdapterView adapterView, View view, int i, long l) {
        // While isBeyondBacktrackLimit holds, no field opens. The message is pluralised by getDays.
        if(presenter.isBeyondBacktrackLimit()) {
            // The count from getDays picks the plural form and also fills the format; for example,
            // 1 gives the singular text and 7 the plural one.
            showErrorText(getResources().getQuantityString(R.plurals.tracking_editing_unavailable_backtrack, presenter.getDays(), presenter.getDays()));
        }
        else {
            // position 0 is the header view
            TrackingField field = presenter.getFields().get(i - 1);
            // A field opens only when its state is neither STATE_LOCKED nor STATE_VERIFIED_LOCKED
            // and isTrackable holds; every other case gets the locked dialog.
            if (field.getState() != TrackingField.STATE_LOCKED && field.getState() != TrackingField.STATE_VERIFIED_LOCKED && field.isTrackable()) {
                Intent intent = new Intent(activity, UpdateTrackingActivity.class);
                // These keys must match what UpdateTrackingActivity.onCreate reads: the field as a
                // parcelable, and the date as epoch millis, which it turns back into a DateTime.
                intent.putExtra("tracking_field", field);
                intent.putExtra("tracking_date", presenter.getDate().getMillis());
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
            }
            else {
                showLockedDialog(field);
            }
        }
    }

    @Override
    public void hideFields() {
        Animation slide = AnimationUtils.loadAnimation(activity, R.anim.slide_out_right);
        // The list is not hidden here; any change when the animation ends is left to
        // TrackingListAnimationListener.
        slide.setAnimationListener(new TrackingListAnimationListener(this));
        mTrackingListView.startAnimation(slide);
    }

    public void openCharts() {
        // Charts open only with at least one number field, of type Text. The loop keeps to API 16,
        // below streams. The cast below requires getFields to return an ArrayList, otherwise it
        // throws ClassCastException.
        boolean hasNumberField = false;
        // A null list skips the loop and leaves the flag false. The |= keeps the flag true once
        // any field is TYPE_TEXT, so BOOLEAN followed by TEXT gives true.
        for (int i = 0; presenter.getFields() != null && i < presenter.getFields().size(); i++) {
            hasNumberField |= presenter.getFields().get(i).getType() == TrackingField.TYPE_TEXT;
        }
        // When there is no such field, the tap does nothing and shows no message.
        if(hasNumberField) {
            com.d.a.a_2.b(getContext());
            Intent intent = new Intent(activity, ProgressActivity.class);
            intent.putParcelableArrayListExtra("Categories", (ArrayList<? extends Parcelable>) presenter.getFields());
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        }
    }

    public void showPreviousDay() {
        // minusDays keeps the time of day, so a date on the 14th at 10:00 loads the 13th at 10:00.
        presenter.loadDate(presenter.getDate().minusDays(1));
        AnalyticsTracker.trackEvent("ui_action", "button_press", "Previous Day Button");
    }

    public void showNextDay() {
        // Unlike changeDate, this passes the next day straight to loadDate.
        presenter.loadDate(presenter.getDate().plusDays(1));
        AnalyticsTracker.trackEvent("ui_action", "button_press", "Next Day Button");
    }

    /**
     * When calendarDate.withTimeAtStartOfDay().isAfterNow() is true, nothing loads and a future-date error dialog appears
     * instead.
     */
    public void changeDate(DateTime calendarDate) {
        // Cutting to the start of day lets today through, because today's midnight is already
        // past. Tomorrow's midnight is after now, so picking tomorrow shows the error.
        if(calendarDate.withTimeAtStartOfDay().isAfterNow()) {
            showMessage(getResources().getString(R.string.view_tracking_future_error));
        }
        else {
            presenter.loadDate(calendarDate);
        }
    }

    @Override
    public void setDate(DateTime of) {
        // Dates that arrive here get the same future check as changeDate.
        changeDate(of);
    }

    public void showDatePicker() {
        DatePickerFragment datePickerFragment = new DatePickerFragment();
        // The fragment is given this view as its listener.
        datePickerFragment.setListener(this);
        datePickerFragment.show(activity.getSupportFragmentManager(), "datePicker");
    }

    private void showLockedDialog(TrackingField field) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setPositiveButton(R.string.ok, null);
        // Boolean fields split on the sign of the value: below 0 shows los_track_previous_day, and
        // 0 or above shows los_already_tracked, each without a title. Other types get the field
        // label formatted into both the message and the title.
        if(field.getType() == TrackingField.TYPE_BOOLEAN && field.getValue() < 0) {
            dialog.setMessage(getResources().getString(R.string.los_track_previous_day));
        }
        else if(field.getType() == TrackingField.TYPE_BOOLEAN && field.getValue() >= 0)
        {
            dialog.setMessage(getResources().getString(R.string.los_already_tracked));
        }
        else {
            dialog.setMessage(String.format(getResources().getString(R.string.field_locked), field.getLabel()));
            dialog.setTitle(String.format(getResources().getString(R.string.field_locked_title), field.getLabel()));
        }
        dialog.create();
        dialog.show();
    }

    private void showMessage(String message) {
        // Used for the future-date error and for showErrorText; unlike showMessage(int), it leaves
        // mErrorView untouched.
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setPositiveButton(R.string.ok, null);
        dialog.setMessage(message);
        dialog.create();
        dialog.show();
    }

    @Override
    public void onWindowVisibilityChanged(int i ) {
        super.onWindowVisibilityChanged(i);
        // Each time the window becomes visible, for example on coming back from the edit screen,
        // the presenter's current date is loaded again.
        if( i == VISIBLE) {
            presenter.loadDate(presenter.getDate());
        }
    }
}
