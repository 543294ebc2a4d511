/*
 * Called with the bound post when a feed row is tapped.
 */
package com.meltano.mobile.android.ui.feed;

import com.meltano.mobile.android.data.models.feed.Post;

public interface PostClickListener {

    void onPostClick(Post post);
}
