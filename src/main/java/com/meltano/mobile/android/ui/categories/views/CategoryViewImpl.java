/*
 * Shows the user's categories inside MainActivity. The constructor builds a CategoryComponent on
 * top of the MainComponent found through the context and injects the presenter and activity.
 * onFinishInflate binds the widgets and wires the toolbar, retry and add clicks. Categories load
 * each time the window becomes visible, and the presenter drives the list, error and loading
 * states through the view methods. Tapping a row opens the edit screen and the add button opens
 * the add screen, each started from MainActivity with a category passed in the intent.
 */
package com.meltano.mobile.android.ui.categories.views;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.InjectorUtils;
import com.meltano.mobile.android.data.models.categories.Category;
import com.meltano.mobile.android.ui.categories.CategoryComponent;
import com.meltano.mobile.android.ui.categories.CategoryModule;
import com.meltano.mobile.android.ui.categories.DaggerCategoryComponent;
import com.meltano.mobile.android.ui.categories.presenter.CategoryListPresenter;
import com.meltano.mobile.android.ui.main.MainActivity;
import com.meltano.mobile.android.ui.main.MainComponent;
import com.meltano.mobile.android.util.AnalyticsTracker;

import java.util.ArrayList;

import javax.inject.Inject;

public class CategoryViewImpl extends FrameLayout implements CategoryListView {

    @Inject
    MainActivity mainActivity;

    @Bind(R.id.category_toolbar)
    Toolbar toolbar;
    @Bind(R.id.category_error_view)
    TextView errorView;
    @Bind(R.id.category_loading_view)
    ProgressBar loadingView;
    @Bind(R.id.category_list)
    ListView categoryList;
    @Bind(R.id.add_category_fab)
    FloatingActionButton addButton;

    @Inject
    CategoryListPresenter presenter;

    private CategoryComponent component;
    private CategoryListAdapter adapter;

    /**
     * Injection happens in the constructor, so it assumes the context's injector is a
     * MainComponent. The component is kept in a field and built once for each view instance.
     */
    public CategoryViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        MainComponent mainComponent = (MainComponent) InjectorUtils.getInjector(context);
        component = DaggerCategoryComponent.builder()
                .setMainActivityComponent(mainComponent)
                .setCategoryModule(new CategoryModule(this))
                .build();
        component.injectView(this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // The add button stays hidden until showCategories finds at least one category left to
        // add.
        addButton.setVisibility(GONE);
        toolbar.setNavigationIcon(R.drawable.ic_action_menu);
        toolbar.setNavigationOnClickListener(this::onMenuButtonClicked);
        errorView.setOnClickListener(this::onRetryClicked);
        addButton.setOnClickListener(this::onAddClicked);
        // The presenter is given this view only after binding, once the widgets its callbacks
        // might reach exist.
        presenter.setValue(this);
        AnalyticsTracker.trackScreenView("Categories Screen");
    }

    final void onMenuButtonClicked(View view) {
        // Opens the navigation drawer from the start edge
        mainActivity.drawerLayout.openDrawer(Gravity.START);
    }

    /**
     * Retry simply repeats the load that normally runs when the window becomes visible.
     */
    final void onRetryClicked(View view) {
        presenter.loadCategories();
    }

    void onAddClicked(View view) {
        AnalyticsTracker.trackEvent("ui_action", "button_press", "Add Category Button");
        openAddCategory();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Loading runs on every change to visible, for example when returning from the add or edit
        // screen, so saved changes appear without a manual refresh.
        if ( visibility == VISIBLE) {
            presenter.loadCategories();
        }
    }

    @Override
    public void showCategories() {
        // A new adapter is created on each call, so the rows reflect the presenter's selected list
        // at this moment.
        adapter = new CategoryListAdapter(getContext());
        adapter.setCategories(presenter.getSelectedCategories());
        categoryList.setVisibility(VISIBLE);
        categoryList.setAdapter(adapter);
        categoryList.setOnItemClickListener(this::onCategoryClicked);
        // An empty available list (size 0) hides the add button, since there is nothing left to
        // add.
        if ( presenter.getAvailableCategories().size() < 1) {
            addButton.setVisibility(GONE);
        } else {
            addButton.setVisibility(VISIBLE);
        }
    }

    final void onCategoryClicked(AdapterView parent, View view, int position, long id) {
        // The position indexes the presenter's selected list, the same list given to the adapter
        // in showCategories.
        openEditCategory(presenter.getSelectedCategories().get(position));
    }

    @Override
    public void hideCategories() {
        categoryList.setVisibility(GONE);
        // The add button is hidden along with the list, so showCategories must run again to bring
        // it back.
        addButton.setVisibility(GONE);
    }

    @Override
    public void showError() {
        errorView.setVisibility(VISIBLE);
    }

    @Override
    public void onSessionExpired() {
        mainActivity.showSessionExpiredDialog();
    }

    @Override
    public void hideError() {
        errorView.setVisibility(GONE);
    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(GONE);
    }

    public void openAddCategory() {
        Intent addIntent = new Intent(mainActivity, AddCategoryActivity.class);
        // The cast requires getAvailableCategories to return an ArrayList. The key must match the
        // one AddCategoryActivity reads in onCreate.
        addIntent.putParcelableArrayListExtra("available_categories",
                (ArrayList<Category>) presenter.getAvailableCategories());
        mainActivity.startActivity(addIntent);
        mainActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    public void openEditCategory(Category category) {
        Intent editIntent = new Intent(mainActivity, EditCategoryActivity.class);
        // The key must match the one EditCategoryActivity reads in onCreate.
        editIntent.putExtra("editable_category", category);
        mainActivity.startActivity(editIntent);
        mainActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }
}
