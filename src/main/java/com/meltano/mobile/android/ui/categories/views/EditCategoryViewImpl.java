/*
 * Screen view for editing one category. On inflation it binds its child views, registers itself
 * with the presenter, and fills the title, goal value and unit from the activity's current
 * category. Save and delete pass that category's item and unit ids to CategoryEditPresenter. The
 * view also implements the EditCategoryView callbacks for progress, errors, an expired session and
 * closing. Setup runs in a fixed order: injection in the constructor, view binding in
 * onFinishInflate, and clearing the presenter on detach.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.InjectorUtils;
import com.meltano.mobile.android.data.models.categories.Category;
import com.meltano.mobile.android.ui.categories.EditCategoryComponent;
import com.meltano.mobile.android.ui.categories.presenter.CategoryEditPresenter;
import com.meltano.mobile.android.util.AnalyticsTracker;

import javax.inject.Inject;

public class EditCategoryViewImpl extends LinearLayout implements EditCategoryView
{
    @Bind(R.id.delete_category_button)
    Button deleteCategoryButton;

    @Bind(R.id.category_toolbar)
    Toolbar toolbar;

    /**
     * Set by injection in the constructor; both activity and presenter must be non-null before
     * onFinishInflate uses them.
     */
    @Inject
    EditCategoryActivity activity;

    @Inject
    CategoryEditPresenter presenter;

    @Bind(R.id.edit_goal_linear_layout)
    ViewGroup goalSection;

    @Bind(R.id.edit_goal_value)
    EditText categoryValue;

    @Bind(R.id.edit_goal_unit_label)
    TextView unitLabel;

    @Bind(R.id.edit_category_title)
    TextView title;

    @Bind(R.id.update_progress_bar)
    ViewGroup progressBar;

    /**
     * Injects activity and presenter right away, so the context must resolve through InjectorUtils
     * to an EditCategoryComponent. Any other type makes the cast throw ClassCastException.
     */
    public EditCategoryViewImpl(final Context context,
                                 AttributeSet attrs) {
        super(context, attrs);

        EditCategoryComponent myComponent = (EditCategoryComponent) InjectorUtils.getInjector(context);
        myComponent.injectView(this);
    }

    @Override
    public void onFinishInflate()
    {
        super.onFinishInflate();

        // Binding must come before any use of the @Bind fields below, which stay null until then.
        ButterKnife.bind(this);

        presenter.setValue(this);

        final Category category = activity.getCategory();

        title.setText(String.format(getResources().getString(R.string.edit_category), category.getName()));

        // For a boolean-type category the goal section is hidden entirely. Otherwise the goal
        // value and unit are filled in from the category.
        if (category.isTypeBoolean()) {
            goalSection.setVisibility(View.GONE);
        } else {
            goalSection.setVisibility(View.VISIBLE);
            categoryValue.setText(category.getGoal());
            unitLabel.setText(category.getUnit());
        }

        deleteCategoryButton.setOnClickListener(this::onDeleteClicked);

        // Core categories cannot be deleted from this screen. The button is hidden, though its
        // listener stays attached.
        if (category.isCoreCategory()) {
            deleteCategoryButton.setVisibility(View.GONE);
        }

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(this::onNavigationClicked);
        toolbar.inflateMenu(R.menu.save_categories);
        toolbar.setOnMenuItemClickListener(this::onMenuItemSelected);

        AnalyticsTracker.trackScreenView("Edit Category Screen");

    }

    final void onDeleteClicked(View v)
    {
        AnalyticsTracker.trackEvent("ui_action", "button_press", "Delete Category Button");
        deleteCategory();
    }

    private void onNavigationClicked(View view) {
        closeScreen();
    }

    private boolean onMenuItemSelected(MenuItem item) {
        // Only save_category triggers a save, but every item is reported as handled by returning
        // true.
        if (item.getItemId() == R.id.save_category) {
            AnalyticsTracker.trackEvent("ui_action", "button_press", "Save Modified Category Button");
            saveCategory();
        }
        return true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the presenter on detach pairs with the setValue call in onFinishInflate.
        presenter.clear();
    }

    @Override
    public void closeScreen() {
        activity.finish();
    }

    public void saveCategory() {
        // The ids are read from the activity on each save. The goal goes to the presenter as the
        // unparsed text of the field, so an empty field arrives as an empty string.
        int itemId = activity.getCategory().getItemId();
        int unitId = activity.getCategory().getUnitId();

        presenter.saveCategory(categoryValue.getText().toString(), itemId, unitId);
    }

    public void deleteCategory() {
        int itemId = activity.getCategory().getItemId();
        int unitId = activity.getCategory().getUnitId();

        presenter.removeCategory(itemId, unitId);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        // The group is made visible before the inflate_y animation starts, so the animation can be
        // seen.
        Animation inflateY = AnimationUtils.loadAnimation(activity, R.anim.inflate_y);
        progressBar.startAnimation(inflateY);
    }

    @Override
    public void showError() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setPositiveButton(R.string.ok, null)
               .setMessage(R.string.error_save_category_data);

        builder.create();
        builder.show();
    }

    @Override
    public void onSessionExpired() {
        activity.showSessionExpiredDialog();
    }

    @Override
    public void hideProgress() {
        Animation deflateY = AnimationUtils.loadAnimation(activity, R.anim.deflate_y);
        deflateY.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Visibility flips to GONE only after deflate_y ends, so the collapse plays out
                // before the group leaves the layout, just as AddProgressHideListener does.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        progressBar.startAnimation(deflateY);
    }
}
