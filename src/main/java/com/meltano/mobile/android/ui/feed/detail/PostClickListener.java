/*
 * Relays each click on the post row to its view holder, which reports the bound post to the
 * adapter's post listener if one is set.
 */
package com.meltano.mobile.android.ui.feed.detail;

import android.view.View;

final class PostClickListener implements View.OnClickListener {
    private final PostViewHolder holder;

    private PostClickListener(final PostViewHolder holder) {
        this.holder = holder;
    }

    public static View.OnClickListener create(final PostViewHolder holder) {
        return new PostClickListener(holder);
    }

    @Override
    public void onClick(final View v) {
        holder.onPostClicked(v);
    }

}
