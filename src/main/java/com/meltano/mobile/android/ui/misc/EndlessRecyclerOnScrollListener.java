/*
 * Calls onLoadMore with a rising page number when a RecyclerView scrolls near the end of its
 * items. It then waits until the item count grows past the last seen total before it can ask
 * again.
 */
package com.meltano.mobile.android.ui.misc;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Holds the item count recorded when a load last finished. The loading flag stays set until
     * the count exceeds it.
     */
    private int previousTotal = 0;
    private boolean loading = true;
    private boolean enabled = true;
    private int visibleThreshold = 5;
    int firstVisibleItem, visibleItemCount, totalItemCount;

    private int currentPage = 0;

    private final RecyclerView.LayoutManager layoutManager;

    public EndlessRecyclerOnScrollListener(final RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);
        visibleItemCount = layoutManager.getChildCount();
        totalItemCount = layoutManager.getItemCount();

        // While disabled, the counts are still refreshed, but no page is requested.
        if (!enabled) {
            return;
        }

        if (layoutManager instanceof LinearLayoutManager) {
            firstVisibleItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Only the first span's first visible position is used.
            firstVisibleItem = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(null)[0];
        } else {
            // Any other layout manager throws on every scroll.
            throw new IllegalArgumentException("The RecyclerView.LayoutManager type you are using is not yet supported in the EndlessRecyclerOnScrollListener.");
        }
        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }
        // For example, with 40 items, 10 visible and first visible position 26, 30 <= 31, so the
        // next page is requested.
        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
            // End has been reached
            ++currentPage;
            onLoadMore(currentPage);
            loading = true;
        }
    }

    public abstract void onLoadMore(final int currentPage);

    /**
     * Leaves the loading flag as it is, so a pending wait ends once the count rises above zero.
     */
    public void reset() {
        previousTotal = 0;
        currentPage = 0;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

}
