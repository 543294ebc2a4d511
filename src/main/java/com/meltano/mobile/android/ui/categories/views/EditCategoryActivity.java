/*
 * Hosts the edit-category screen. It takes the category to edit from the launching intent and
 * inflates the edit view into the main_content container. The category and this activity's Dagger
 * component are exposed to that view. getSystemService returns the component for injector lookups,
 * so it is null until injectComponent has built it.
 */
package com.meltano.mobile.android.ui.categories.views;

import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.meltano.bfit.R;
import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.data.InjectorUtils;
import com.meltano.mobile.android.data.models.categories.Category;
import com.meltano.mobile.android.ui.base.BaseActivity;
import com.meltano.mobile.android.ui.categories.DaggerEditCategoryComponent;
import com.meltano.mobile.android.ui.categories.EditCategoryComponent;
import com.meltano.mobile.android.ui.categories.EditCategoryModule;

public class EditCategoryActivity extends BaseActivity {

    private Category category;
    private EditCategoryComponent component;

    @Bind(R.id.main_content)
    ViewGroup mainContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The category is read before the edit view is inflated, so it is available through
        // getCategory. It is null if the intent has no such extra.
        category = getIntent().getParcelableExtra("editable_category");
        ButterKnife.bind(this);
        // The edit view is placed inside the activity_category_detail layout, which this activity
        // shares with the add screen.
        getLayoutInflater().inflate(R.layout.view_edit_category, mainContent);
    }

    @Override
    protected void injectComponent(ShapeUpComponent shapeUpComponent) {
        // The component is built once and reused, while injectActivity runs on every call.
        if ( component == null) {
            component = DaggerEditCategoryComponent.builder()
                    .setShapeUpComponent(shapeUpComponent)
                    .setEditCategoryModule(new EditCategoryModule(this))
                    .build();
        }
        component.injectActivity(this);
    }

    public Category getCategory() {
        return category;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_category_detail;
    }

    @Override
    public Object getSystemService(String name) {
        // Injector lookups receive this activity's component, and every other service name goes to
        // the platform.
        return InjectorUtils.isInjectorService(name) ? component : super.getSystemService(name);
    }

    @Override
    public void finish() {
        super.finish();
        // Uses the same slide animations the category list applies when it opens this screen.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

}
