/*
 * Feeds the repos held by Repositories into a RecyclerView. Each row is a LicenseItemView inflated
 * from license_view_repo and wrapped in a LicenseViewHolder, and each holder is bound by list
 * position. Holders read the package-visible listener field when their row is tapped, so every row
 * reports to the same RepoClickListener.
 */
package com.meltano.mobile.android.ui.licenses;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.models.licenses.Repositories;

public final class LicensesAdapter extends RecyclerView.Adapter {
    private final Repositories repositories;
    final RepoClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates LicenseViewHolder instances.
        bindItemViewHolder((LicenseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public LicensesAdapter(Repositories repositories, RepoClickListener listener) {
        this.repositories = repositories;
        this.listener = listener;
    }

    public LicenseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        LicenseItemView itemView =
            (LicenseItemView) LayoutInflater.from(parent.getContext()).inflate(R.layout.license_view_repo, parent,
                false);
        return new LicenseViewHolder(this, itemView);
    }

    public void bindItemViewHolder(LicenseViewHolder holder, int position) {
        // Position 0 maps to the first repo; RecyclerView only binds positions below
        // getItemCount(), which uses the same list.
        holder.setRepo(repositories.getRepos().get(position));
    }

    @Override
    public int getItemCount() {
        return repositories.getRepos().size();
    }
}
