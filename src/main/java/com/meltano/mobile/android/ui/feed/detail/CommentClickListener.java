/*
 * Forwards clicks on a comment row to its view holder, which looks up the bound comment and
 * notifies the adapter's comment listener.
 */
package com.meltano.mobile.android.ui.feed.detail;

import android.view.View;

final class CommentClickListener implements View.OnClickListener {
    private final CommentViewHolder holder;

    private CommentClickListener(final CommentViewHolder holder) {
        this.holder = holder;
    }

    public static View.OnClickListener create(final CommentViewHolder holder) {
        return new CommentClickListener(holder);
    }

    @Override
    public void onClick(final View v) {
        holder.onCommentClicked(v);
    }

}
