/*
 * Hosts the add-category screen. onCreate reads the categories offered for adding from the
 * launching intent and inflates the add-category view into the main_content container. The
 * activity then exposes that list and its Dagger component to the view. The component field is
 * what getSystemService returns for injector lookups, so it stays null until injectComponent
 * builds it.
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
import com.meltano.mobile.android.ui.categories.AddCategoryComponent;
import com.meltano.mobile.android.ui.categories.AddCategoryModule;
import com.meltano.mobile.android.ui.categories.DaggerAddCategoryComponent;

import java.util.List;

public class AddCategoryActivity extends BaseActivity {

    private AddCategoryComponent component;
    private List<Category> availableCategories;

    @Bind(R.id.main_content)
    ViewGroup mainContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must be read before the inflate below, because the add view's onFinishInflate calls
        // getAvailableCategories to fill its spinner. The value is null if the intent carries no
        // such extra.
        availableCategories = getIntent()
                .getParcelableArrayListExtra("available_categories");
        // Binding first fills mainContent, which the inflate below then uses as the parent of the
        // add-category view.
        ButterKnife.bind(this);
        getLayoutInflater().inflate(R.layout.view_add_category, mainContent);
    }

    @Override
    protected void injectComponent(ShapeUpComponent shapeUpComponent) {
        // The component is built only on the first call and reused afterwards, but injectActivity
        // runs on every call.
        if ( component == null) {
            component = DaggerAddCategoryComponent.builder()
                    .setShapeUpComponent(shapeUpComponent)
                    .setAddCategoryModule(new AddCategoryModule(this))
                    .build();
        }
        component.injectActivity(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the same slide animations the category list uses when it opens this screen.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_category_detail;
    }

    @Override
    public Object getSystemService(String name) {
        // Injector lookups get this activity's component instead of a platform service; every
        // other name falls through to the normal lookup.
        return InjectorUtils.isInjectorService(name) ? component : super.getSystemService(name);
    }


    public List<Category> getAvailableCategories() {
        return availableCategories;
    }
}
