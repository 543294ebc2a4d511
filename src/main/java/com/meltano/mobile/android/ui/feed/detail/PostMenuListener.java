/*
 * Receives the action picked from the post or comment menu.
 */
package com.meltano.mobile.android.ui.feed.detail;

public interface PostMenuListener {
    void onLike();

    void onEdit();

    void onReport();

    void onHide();

    void onDelete();
}
