/*
 * Screen showing one open-source license. It reads a Repo from the launch extras, inflates the
 * detail layout into its content container, hands the Repo to the inflated LicenseDetailView and
 * logs a screen view. Its Dagger component is built on the first injection and reused for later
 * ones.
 */
package com.meltano.mobile.android.ui.licenses.detail;

import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.meltano.bfit.R;
import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.data.models.licenses.Repo;
import com.meltano.mobile.android.ui.base.BaseActivity;
import com.meltano.mobile.android.util.AnalyticsTracker;

public final class LicenseDetailActivity extends BaseActivity {

    @Bind(R.id.main_content) ViewGroup content;

    private Repo repo;
    private LicenseDetailComponent component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both content and repo are used right after super.onCreate, so both must already be set
        // when it returns.
        getLayoutInflater().inflate(R.layout.license_detail_view, content);
        LicenseDetailView licenseDetailView = ButterKnife.findById(this, R.id.license_detail_view);
        licenseDetailView.bindRepo(repo);

        AnalyticsTracker.trackScreenView("Open Source License Detail Screen");
    }

    @Override protected void readExtras(Bundle extras) {
        super.readExtras(extras);

        // The launching intent must put a Repo under "repo"; otherwise repo stays null and
        // bindRepo fails on it.
        repo = extras.getParcelable("repo");
    }

    @Override
    protected void injectComponent(ShapeUpComponent appComponent) {
        // The component is kept across calls, so only the first ShapeUpComponent passed in is ever
        // used.
        if (component == null) {
            component = LicenseDetailComponentImpl.builder()
                    .setShapeUpComponent(appComponent)
                    .build();
        }
        component.inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_license_detail;
    }
}
