/*
 * Shows the form for adding a category inside AddCategoryActivity. The constructor injects the
 * activity and presenter from the component found through the context. onFinishInflate binds the
 * widgets, sets up the toolbar, and fills the category spinner from the activity's list of
 * available categories. A save menu click reads the chosen category, unit and goal text and hands
 * them to the presenter. The view methods show or hide the progress bar and the goal row with grow
 * and shrink animations, show a save error dialog, or close the activity. The presenter is cleared
 * when the view leaves the window.
 */
package com.meltano.mobile.android.ui.categories.views;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.InjectorUtils;
import com.meltano.mobile.android.data.models.categories.Category;
import com.meltano.mobile.android.data.models.categories.Unit;
import com.meltano.mobile.android.ui.categories.AddCategoryComponent;
import com.meltano.mobile.android.ui.categories.presenter.CategoryEditPresenter;
import com.meltano.mobile.android.util.AnalyticsTracker;

import javax.inject.Inject;

public class AddCategoryViewImpl extends LinearLayout implements EditCategoryView {

    @Inject
    AddCategoryActivity activity;
    @Inject
    CategoryEditPresenter presenter;

    @Bind(R.id.category_spinner)
    Spinner categorySpinner;
    @Bind(R.id.unit_spinner)
    Spinner unitSpinner;
    @Bind(R.id.add_category_goal_row)
    ViewGroup goalRow;
    @Bind(R.id.goal_value)
    EditText goalValue;
    @Bind(R.id.category_toolbar)
    Toolbar toolbar;
    @Bind(R.id.update_progress_bar)
    ViewGroup progressBar;

    /**
     * Injection happens in the constructor, so activity and presenter are set before
     * onFinishInflate uses them. The cast assumes the context's injector is an
     * AddCategoryComponent, as AddCategoryActivity supplies.
     */
    public AddCategoryViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        AddCategoryComponent component = (AddCategoryComponent) InjectorUtils.getInjector(context);
        component.injectView(this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Bound fields exist only after inflation finishes, so binding must come before any widget
        // is touched below.
        ButterKnife.bind(this);
        presenter.setValue(this);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(this::onBackClicked);
        toolbar.inflateMenu(R.menu.save_categories);
        toolbar.setOnMenuItemClickListener(this::onMenuItemClicked);
        // Spinner entries are the categories the activity read from its intent, so this depends on
        // the activity having read them before inflating this view.
        CategorySpinnerAdapter categorySpinnerAdapter = new CategorySpinnerAdapter(activity,
                R.layout.shapeup_spinner_item,
                activity.getAvailableCategories());
        categorySpinnerAdapter.setDropDownViewResource(R.layout.shapeup_spinner_dropdown);
        categorySpinner.setAdapter(categorySpinnerAdapter);
        // CategorySpinnerListener gets this view, so selection changes can call back into it.
        categorySpinner.setOnItemSelectedListener(new CategorySpinnerListener(this));
        // The form starts on the first available category.
        categorySpinner.setSelection(0);
        AnalyticsTracker.trackScreenView("Add Category Screen");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the presenter on detach pairs with the setValue call made in onFinishInflate.
        presenter.clear();
    }

    @Override
    public void closeScreen() {
        activity.finish();
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        // The bar is made visible before the grow animation starts, so the animation is seen from
        // its first frame.
        Animation inflate = AnimationUtils.loadAnimation(activity, R.anim.inflate_y);
        progressBar.startAnimation(inflate);
    }

    @Override
    public void showError() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setPositiveButton(R.string.ok, null);
        builder.setMessage(R.string.error_save_category_data);
        builder.create();
        builder.show();
    }

    @Override
    public void hideProgress() {
        Animation deflate = AnimationUtils.loadAnimation(activity, R.anim.deflate_y);
        // This method does not change the bar's visibility; any change after the shrink is left to
        // AddProgressHideListener, which is handed this view.
        deflate.setAnimationListener(new AddProgressHideListener(this));
        progressBar.startAnimation(deflate);
    }

    final void hideGoalRow() {
        Animation deflate = AnimationUtils.loadAnimation(activity, R.anim.deflate_y);
        // As with the progress bar, the shrink animation runs first and the row's final state is
        // left to GoalRowHideListener.
        deflate.setAnimationListener(new GoalRowHideListener(this));
        goalRow.startAnimation(deflate);
    }

    final void showGoalRow() {
        // This guard skips the grow animation when the row is already visible, so repeated calls
        // do not replay it.
        if ( goalRow.getVisibility() != View.VISIBLE) {
            goalRow.setVisibility(View.VISIBLE);
            Animation inflate = AnimationUtils.loadAnimation(activity, R.anim.inflate_y);
            goalRow.startAnimation(inflate);
        }
    }

    void onBackClicked(View view) {
        closeScreen();
    }

    boolean onMenuItemClicked(MenuItem menuItem) {
        if ( menuItem.getItemId() == R.id.save_category) {
            AnalyticsTracker.trackEvent("ui_action", "button_press", "Save Added Category Button");
            saveCategory();
        }
        // Returning true marks every menu click as handled, including items other than save.
        return true;
    }

    public void saveCategory() {
        // Both spinners must have a selection here. The goal is passed as the raw text of the
        // field, without parsing, together with the category's item id and the unit id.
        Category selectedCategory = (Category) categorySpinner.getSelectedItem();
        int selectedUnit = ((Unit) unitSpinner.getSelectedItem()).getUnitId();
        presenter.saveCategory(goalValue.getText().toString(), selectedCategory.getItemId(), selectedUnit);
    }

    @Override
    public void onSessionExpired() {
        // Session expiry is shown by the host activity, not by this view.
        activity.showSessionExpiredDialog();
    }
}
