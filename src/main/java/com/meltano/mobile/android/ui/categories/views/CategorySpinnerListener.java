/*
 * Reacts to a new category choice on the add screen. It looks up the chosen category in the
 * activity's available categories and fills the unit spinner with that category's units. It then
 * installs a unit listener that hides the goal row for boolean units and shows it for all others.
 * Both kinds of selection are reported to AnalyticsTracker.
 */
package com.meltano.mobile.android.ui.categories.views;

import android.view.View;
import android.widget.AdapterView;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.models.categories.Category;
import com.meltano.mobile.android.data.models.categories.Unit;
import com.meltano.mobile.android.ui.categories.model.UnitAdapter;
import com.meltano.mobile.android.util.AnalyticsTracker;

class CategorySpinnerListener implements AdapterView.OnItemSelectedListener {
    final AddCategoryViewImpl addCategoryView;

    CategorySpinnerListener(AddCategoryViewImpl addCategoryView) {
        this.addCategoryView = addCategoryView;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        AnalyticsTracker.trackEvent("ui_action", "click", "Category Spinner Changed");
        // The position indexes getAvailableCategories directly, so that list must hold the same
        // categories, in the same order, as the category spinner's adapter.
        Category category = (Category) addCategoryView.activity.getAvailableCategories().get(position);

        UnitAdapter unitAdapter = new UnitAdapter(addCategoryView.activity, R.layout.shapeup_spinner_item, category.getUnits());
        unitAdapter.setDropDownViewResource(R.layout.shapeup_spinner_dropdown);
        addCategoryView.unitSpinner.setAdapter(unitAdapter);

        // A new unit listener replaces the previous one on every category change. It reads the
        // unit from whatever adapter the unit spinner currently holds.
        addCategoryView.unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                AnalyticsTracker.trackEvent("ui_action", "click", "Unit Spinner Changed");
                Unit unit = (Unit) addCategoryView.unitSpinner.getItemAtPosition(position);
                if (unit.isaBoolean()) {
                    addCategoryView.hideGoalRow();
                } else {
                    addCategoryView.showGoalRow();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
