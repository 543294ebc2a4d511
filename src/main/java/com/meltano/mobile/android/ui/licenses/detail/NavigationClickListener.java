/*
 * Toolbar navigation listener that forwards each click, with the clicked view, to
 * LicenseDetailView.onNavigateUpClicked; the target view is fixed when create() builds it.
 */
package com.meltano.mobile.android.ui.licenses.detail;

import android.view.View;

final class NavigationClickListener implements View.OnClickListener {
    private final LicenseDetailView view;

    private NavigationClickListener(LicenseDetailView view) {
        this.view = view;
    }

    public static View.OnClickListener create(LicenseDetailView view) {
        return new NavigationClickListener(view);
    }

    @Override
    public void onClick(View v) {
        this.view.onNavigateUpClicked(v);
    }
}
