package com.meltano.mobile.android.ui.licenses;

import com.meltano.mobile.android.data.models.licenses.Repo;

/**
 * Callback for a tapped license row; LicensesActivity implements it, and LicenseViewHolder invokes
 * it.
 */
public interface RepoClickListener {
    void onRepoClicked(Repo repo);
}
