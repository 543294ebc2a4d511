/*
 * Sends a hi-five when a post's like button is tapped. On success, it updates the post's like
 * metadata and the tapped TextView's count and icon. The activity is held weakly so the listener
 * does not keep it alive.
 */
package com.meltano.mobile.android.ui.feed;

import android.view.View;
import android.widget.TextView;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.models.feed.LikeMetadata;
import com.meltano.mobile.android.data.models.feed.Post;
import com.meltano.mobile.android.data.models.feed.responses.HiFiveResponse;
import com.meltano.mobile.android.ui.base.BaseActivity;
import com.meltano.mobile.android.util.AnalyticsTracker;

import java.lang.ref.WeakReference;

public final class LikeClickListener implements View.OnClickListener {

    private final Post post;

    private final HiFiveController presenter;

    private final WeakReference<BaseActivity> viewRef;

    public LikeClickListener(Post post, HiFiveController presenter, BaseActivity activity) {
        this.post = post;
        this.presenter = presenter;
        viewRef = new WeakReference<>(activity);
    }

    @Override
    public void onClick(View v) {
        AnalyticsTracker.trackEvent("ui_action", "button_press", "Like Button");

        final LikeMetadata metadata = post.getMetadata();
        // Liked is set before the request, so a repeat tap while the request runs sends nothing.
        // Analytics are still tracked for every tap.
        if (!metadata.isLiked()) {
            metadata.setLiked(true);
            presenter.sendHiFive(post.getPostId(), response -> onHiFiveSuccess(metadata, v, response));
        }
    }

    final void onHiFiveSuccess(LikeMetadata metadata, View v, HiFiveResponse response) {
        // Example: 4 likes become 5 and the localized "you" name is appended. The clicked view
        // must be a TextView.
        metadata.setNumberOfLikes(metadata.getNumberOfLikes() + 1);
        metadata.addName(viewRef.get().getString(R.string.you));
        ((TextView) v).setText(String.valueOf(metadata.getNumberOfLikes()));
        ((TextView) v).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_like_active, 0);

        viewRef.get().setContentChanged(true);
    }
}
