/*
 * Holds one LicenseItemView row, remembers the Repo last bound to it, and passes a tap on the row
 * to the adapter's listener together with that Repo.
 */
package com.meltano.mobile.android.ui.licenses;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.meltano.mobile.android.data.models.licenses.Repo;

public final class LicenseViewHolder extends RecyclerView.ViewHolder {
    final LicensesAdapter adapter;
    private final LicenseItemView licenseView;
    private Repo repo;

    public LicenseViewHolder(LicensesAdapter adapter, LicenseItemView itemView) {
        super(itemView);
        this.adapter = adapter;
        this.licenseView = itemView;
        this.licenseView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(final View v) {
                onItemClicked(v);
            }
        });
    }

    /**
     * Reports the Repo from the most recent setRepo call, so a recycled holder hands over the item
     * it currently shows; before any bind it would pass null.
     */
    private void onItemClicked(View view) {
        adapter.listener.onRepoClicked(repo);
    }

    /**
     * Stores the Repo for click handling and renders it into the row view.
     */
    public void setRepo(Repo repo) {
        this.repo = repo;
        licenseView.bind(repo);
    }
}
