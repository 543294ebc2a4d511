/*
 * Layout for the license detail screen. After inflation it binds its views and turns the toolbar's
 * navigation icon into a back arrow that acts like the back button. bindRepo fills the title and
 * two link lines from a Repo.
 */
package com.meltano.mobile.android.ui.licenses.detail;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.models.licenses.Repo;
import com.meltano.mobile.android.ui.misc.CustomFontTextView;
import com.meltano.mobile.android.util.StringUtils;
import com.meltano.mobile.android.util.ViewUtils;

public final class LicenseDetailView extends LinearLayout {

    @Bind(R.id.license_toolbar) Toolbar toolbar;

    @Bind(R.id.license_title) CustomFontTextView title;
    @Bind(R.id.site_url) CustomFontTextView siteUrl;
    @Bind(R.id.license_url) CustomFontTextView licenseUrl;

    private final LicenseDetailActivity activity;

    public LicenseDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The view must be inflated with a LicenseDetailActivity as its context; any other context
        // makes this cast throw ClassCastException.
        activity = (LicenseDetailActivity) context;
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to come first, because toolbar stays null until bind runs.
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(NavigationClickListener.create(this));
    }

    void onNavigateUpClicked(View view) {
        // Routes the up arrow through the activity's back handling, so it behaves the same as the
        // system back button.
        activity.onBackPressed();
    }

    public void bindRepo(Repo repo) {
        title.setText(repo.getTitle());
        // The label is prepended to the link form of the url, and the combined string is passed to
        // setHtmlOrText.
        ViewUtils.setHtmlOrText(siteUrl, "Site: " + StringUtils.toLink(repo.getUrl()));
        ViewUtils.setHtmlOrText(licenseUrl, "License: " + StringUtils.toLink(repo.getLicenseUrl()));
    }
}
