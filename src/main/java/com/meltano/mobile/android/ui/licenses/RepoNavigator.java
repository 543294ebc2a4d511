package com.meltano.mobile.android.ui.licenses;

import android.app.Activity;
import android.content.Intent;

import com.meltano.mobile.android.data.models.licenses.Repo;
import com.meltano.mobile.android.ui.licenses.detail.LicenseDetailActivity;

/**
 * Opens the detail screen of a tapped library; LicenseDetailActivity reads the "repo" extra.
 */
final class RepoNavigator {
    private RepoNavigator() {
    }

    static void showRepo(Activity activity, Repo repo) {
        activity.startActivity(new Intent(activity, LicenseDetailActivity.class).putExtra("repo", repo));
    }
}
