/*
 * On long press, builds a text summary of who liked a post from its like metadata and hands it to
 * a LikeSummaryListener. The format depends on the like count, with separate string resources for
 * zero, one, two, three and more likes.
 */
package com.meltano.mobile.android.ui.feed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.models.feed.LikeMetadata;

import java.util.List;

public final class LikeLongClickListener implements View.OnLongClickListener {

    private final Resources resources;

    private final LikeMetadata metadata;

    private final LikeSummaryListener listener;

    public LikeLongClickListener(Context context, LikeMetadata metadata, LikeSummaryListener likeListener) {
        this.resources = context.getResources();
        this.metadata = metadata;
        this.listener = likeListener;
    }

    @Override
    public boolean onLongClick(View v) {
        // The summary is rebuilt on each long press, so it reflects the metadata's current state.
        listener.showSummary(buildLikeSummary());
        // Returning true consumes the long press, so no normal click follows.
        return true;
    }

    private String buildLikeSummary() {
        timber.log.Timber.d("%s", metadata.toString());

        switch (metadata.getNumberOfLikes()) {
            case 0: {
                // Zero likes return the resource text without formatting.
                String noLikesFormat = resources.getString(R.string.no_likes_message);
                timber.log.Timber.d("%s\n", noLikesFormat);
                return noLikesFormat;
            }

            case 1: {
                String oneLikeFormat = resources.getString(R.string.one_like_message);
                timber.log.Timber.d("%s\n", oneLikeFormat);
                List<String> names = metadata.getNames();
                return String.format(oneLikeFormat, TextUtils.join(", ", names));
            }

            case 2: {
                String twoLikesFormat = resources.getString(R.string.two_like_message);
                timber.log.Timber.d("%s\n", twoLikesFormat);
                List<String> names = metadata.getNames();
                // Cases two and three index names directly, so the names list must hold at least
                // as many entries as the count.
                return String.format(twoLikesFormat, names.get(0), names.get(1));
            }

            case 3: {
                String threeLikesFormat = resources.getString(R.string.three_like_message);
                timber.log.Timber.d("%s\n", threeLikesFormat);
                List<String> names = metadata.getNames();
                return String.format(threeLikesFormat, names.get(0), names.get(1), names.get(2));
            }

            default: {
                // Names are listed, the remaining likes are only counted
                String manyLikesFormat = resources.getString(R.string.many_like_message);
                // Example: 5 likes gives otherPeople 2, shown after every name in the list joined
                // by commas.
                int otherPeople = metadata.getNumberOfLikes() - 3;
                return String.format(manyLikesFormat, TextUtils.join(", ", metadata.getNames()), otherPeople);
            }
        }
    }
}
