/*
 * Renders one feed post as a card: an avatar, a header built from the user's name plus a phrase
 * for the post's action, a timestamp, the post's callouts, and like and comment counts. Views are
 * bound after inflation, and bindPost then fills them in one pass. It hands the callouts to
 * CalloutView and like clicks to listeners built with the passed HiFiveController and
 * LikeSummaryListener.
 */
package com.meltano.mobile.android.ui.feed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.models.feed.Post;
import com.meltano.mobile.android.data.models.feed.post_action.BasicPostAction;
import com.meltano.mobile.android.data.models.feed.post_action.DestinationPostAction;
import com.meltano.mobile.android.ui.base.BaseActivity;
import com.meltano.mobile.android.ui.misc.CircleStrokeTransformation;
import com.meltano.mobile.android.ui.misc.CustomFontTextView;

public final class FeedItemView extends android.support.v7.widget.CardView {

    @Bind(R.id.user_image)
    ImageView userImage;
    @Bind(R.id.post_header)
    CustomFontTextView headerView;
    @Bind(R.id.post_timestamp)
    CustomFontTextView timestampView;
    @Bind(R.id.callouts)
    CalloutView calloutView;
    @Bind(R.id.likes)
    CustomFontTextView likesView;
    @Bind(R.id.comments)
    CustomFontTextView commentsView;

    private final CircleStrokeTransformation circleTransform;

    public FeedItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Built once per card so every bind reuses the same circle transform, with the secondary
        // company color and a stroke width of 0.
        circleTransform = new CircleStrokeTransformation(context, getResources().getColor(R
                .color.company_secondary_color), 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void bindPost(Post post, com.bumptech.glide.DrawableTypeRequest<String> glide,
                         HiFiveController hiFiveController,
                         LikeSummaryListener likeSummaryListener) {
        // GIF avatars are loaded without the circle transform and without the crossfade; other
        // avatars are cropped into the circle and use a different error image.
        if (post.getUser().getImage().isGif()) {
            glide.clone()
                    .load(post.getUser().getImage().getLargeUrl())
                    .placeholder(R.drawable.user_1)
                    .error(R.drawable.user_2)
                    .dontAnimate()
                    .into(userImage);
        } else {
            glide.clone()
                    .load(post.getUser().getImage().getLargeUrl())
                    .placeholder(R.drawable.user_1)
                    .error(R.drawable.user_3)
                    .transform(circleTransform)
                    .into(userImage);
        }

        String userName = post.getUser().getFirstName() + " " + post.getUser().getLastName();
        headerView.setText(userName); //First part of the header
        appendPostAction(headerView, post); //Second part of the header

        timestampView.setText(post.getTimestamp().displayTime());

        // The card is rebound across posts, so old callout rows are removed before binding; this
        // also detaches any view that CalloutView reuses from its cache.
        calloutView.removeAllViews();
        for (int i = 0, l = post.getCallouts().size(); i < l; i++) {
            // true asks for the compact form of each callout.
            calloutView.bindCallout(post.getCallouts().get(i), glide, true);
        }

        int likeCount = post.getMetadata().getNumberOfLikes();
        // A zero count leaves the label empty instead of showing 0.
        likesView.setText(likeCount == 0 ? "" : String.valueOf(likeCount));
        // The context must be a BaseActivity, or this cast throws ClassCastException.
        likesView.setOnClickListener(new LikeClickListener(post, hiFiveController,
                (BaseActivity) getContext()));
        likesView.setOnLongClickListener(new LikeLongClickListener(getContext(), post
                .getMetadata(), likeSummaryListener));
        likesView.setCompoundDrawablesWithIntrinsicBounds(0, 0, post.getMetadata().isLiked() ?
                R.drawable.ic_action_like_active : R.drawable.ic_action_like, 0);

        int commentCount = post.getComments().size();
        commentsView.setText(commentCount == 0 ? "" : String.valueOf(commentCount));
        commentsView.setClickable(false); //Comments are disabled
    }

    /**
     * Appends to the text the header already holds, so it must run after setText with the user
     * name.
     */
    private void appendPostAction(TextView headerView, Post post) {
        switch (post.getPostActionType()) {
            case "ToDestination":
                DestinationPostAction waypointAction = (DestinationPostAction) post.getPostAction();
                // header_waypoint is filled with team, action, destination, distance and unit, in
                // that order.
                headerView.append(" " + String.format(getContext().getString(R.string
                                .header_waypoint), waypointAction.getTeam(), post.getAction(),
                        waypointAction.getDestination(), waypointAction.getDistance(),
                        waypointAction.getDistanceUnit()));
                break;
            case "NewTeamRival": //These post actions are not displayed
            // A post action type of the string false also adds nothing, leaving the header as just
            // the user name.
            case "false":
                break;
            default:
                // Any other type is expected to carry a BasicPostAction; the header becomes name,
                // action and title separated by spaces.
                BasicPostAction postAction = (BasicPostAction) post.getPostAction();
                headerView.append(" " + post.getAction() + " " + postAction.getTitle());
                break;
        }
    }
}
