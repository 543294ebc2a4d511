/*
 * Shows the open source licenses screen. onCreate parses the bundled JSON asset into Repositories,
 * then inflates licenses_view into the content container. LicensesView reads those Repositories
 * back through getRepositories() while it is being constructed, so the parse must come first. Row
 * taps return here through RepoClickListener and are handed to RepoNavigator.
 */
package com.meltano.mobile.android.ui.licenses;

import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.Bind;

import com.google.gson.Gson;
import com.meltano.bfit.R;
import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.data.models.licenses.Repo;
import com.meltano.mobile.android.data.models.licenses.Repositories;
import com.meltano.mobile.android.ui.base.BaseActivity;
import com.meltano.mobile.android.util.AnalyticsTracker;
import com.meltano.mobile.android.util.JsonAssetLoader;

public class LicensesActivity extends BaseActivity implements RepoClickListener {
    private LicensesComponent component;
    private Repositories repositories;

    @Bind(R.id.main_content) ViewGroup content;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String json = JsonAssetLoader.readJsonAsset(this, "open_source_licenses");
        repositories =
            new Gson().fromJson(json, Repositories.class);
        // Must run after repositories is assigned, because inflating constructs LicensesView, and
        // its constructor builds the adapter from getRepositories().
        getLayoutInflater().inflate(R.layout.licenses_view, content);
        AnalyticsTracker.trackScreenView("Open Source Licenses Screen");
    }

    /**
     * Builds the component once per activity instance and reuses it on later calls, but injects on
     * every call.
     */
    @Override protected void injectComponent(ShapeUpComponent parent) {
        if (component == null) {
            component = DaggerLicensesComponent.builder()
                .setShapeUpComponent(parent)
                .build();
        }
        component.inject(this);
    }

    @Override protected int getLayoutResId() {
        return R.layout.activity_licenses;
    }

    /**
     * Returns null until onCreate has parsed the asset.
     */
    public Repositories getRepositories() {
        return repositories;
    }

    @Override public void onRepoClicked(Repo repo) {
        RepoNavigator.showRepo(this, repo);
    }
}
