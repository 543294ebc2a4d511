/*
 * Renders one feed post on the detail screen. bindPost loads the author's picture and writes a
 * header: the author's name plus a phrase chosen by the post's action type. It then fills the
 * timestamp, callouts, like count and comment count. The like counter gets a click listener tied
 * to a HiFiveController and the hosting activity. Child views are usable only after inflation
 * finishes and they are bound.
 */
package com.meltano.mobile.android.ui.feed.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.models.feed.Post;
import com.meltano.mobile.android.data.models.feed.post_action.BasicPostAction;
import com.meltano.mobile.android.data.models.feed.post_action.DestinationPostAction;
import com.meltano.mobile.android.ui.base.BaseActivity;
import com.meltano.mobile.android.ui.feed.CalloutView;
import com.meltano.mobile.android.ui.feed.HiFiveController;
import com.meltano.mobile.android.ui.feed.LikeClickListener;
import com.meltano.mobile.android.ui.misc.CircleStrokeTransformation;
import com.meltano.mobile.android.ui.misc.CustomFontTextView;

public class DetailItemView extends RelativeLayout {
    @Bind(R.id.user_image) ImageView userImage;
    @Bind(R.id.post_header) CustomFontTextView headerView;
    @Bind(R.id.post_timestamp) CustomFontTextView timestampView;
    @Bind(R.id.callouts) CalloutView calloutView;
    @Bind(R.id.likes) CustomFontTextView likesView;
    @Bind(R.id.comments) CustomFontTextView commentsView;

    private final CircleStrokeTransformation circleTransformation;

    public DetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circleTransformation = new CircleStrokeTransformation(context,
                getResources().getColor(R.color.company_secondary_color), 0);
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
    public void bindPost(final Post post, com.bumptech.glide.DrawableTypeRequest<String> imageRequestManager,
                         HiFiveController hiFiveController) {

        // GIF pictures load without the circle crop or the animation step, and other pictures are
        // cropped into a circle. clone keeps these per-load settings off the shared request.
        if (post.getUser().getImage().isGif()) {
            imageRequestManager.clone()
                    .load(post.getUser().getImage().getLargeUrl())
                    .dontAnimate()
                    .into(userImage);
        } else {
            imageRequestManager.clone()
                    .load(post.getUser().getImage().getLargeUrl())
                    .transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{circleTransformation})
                    .into(userImage);
        }

        String nameText = post.getUser().getFirstName() + " " + post.getUser().getLastName();

        // setText replaces any header left from an earlier bind before appendPostAction adds to
        // it. For example, "First Last" with a default action "completed" and title "Run" becomes
        // "First Last completed Run".
        headerView.setText(nameText);

        appendPostAction(headerView, post);
        timestampView.setText(post.getTimestamp().displayTime());

        // Empties the callout container first so each bind starts with no callouts, then binds one
        // per callout on the post.
        calloutView.removeAllViews();

        for (int i = 0, size = post.getCallouts().size(); i < size; i++) {
            calloutView.bindCallout(post.getCallouts().get(i), imageRequestManager, false);
        }

        int numberOfLikes = post.getMetadata().getNumberOfLikes();
        // Zero likes shows an empty label rather than "0", and 3 likes shows "3". The comment
        // count below follows the same rule.
        likesView.setText(numberOfLikes == 0 ? "" : String.valueOf(numberOfLikes));
        // Casts the view's context to BaseActivity, so this view must be inflated with a
        // BaseActivity context or the cast throws.
        likesView.setOnClickListener(new LikeClickListener(post, hiFiveController,
                (BaseActivity) getContext()));
        likesView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                post.getMetadata().isLiked() ? R.drawable.ic_action_like_active : R.drawable.ic_action_like, 0);

        int numberOfComments = post.getComments().size();

        commentsView.setText(numberOfComments == 0 ? "" : String.valueOf(numberOfComments));
        commentsView.setClickable(true);
    }

    // Appends a description of the post's action to the header text
    private void appendPostAction(TextView headerText, Post post) {
        // A null type string throws NullPointerException here. Each branch casts getPostAction()
        // to the class it expects, so the action object must match its type string.
        switch (post.getPostActionType()) {
            case "ToDestination": {
                DestinationPostAction destinationAction = (DestinationPostAction) post.getPostAction();
                // header_waypoint takes five arguments in this order: team, action, destination,
                // distance and distance unit.
                String append = String.format(getContext().getString(R.string.header_waypoint),
                        destinationAction.getTeam(),
                        post.getAction(),
                        destinationAction.getDestination(),
                        destinationAction.getDistance(), destinationAction.getDistanceUnit());
                headerText.append(" " + append);
            }
            break;

            case "NewTeamRival":
            case "false":
                // no-op
                break;

            // Any type not listed above is treated as a BasicPostAction, and the header gains the
            // action and the title, separated by spaces.
            default:
                BasicPostAction basicPostAction = (BasicPostAction) post.getPostAction();
                String basicAppend = post.getAction() + " " + basicPostAction.getTitle();
                headerText.append(" " + basicAppend);
                break;
        }
    }

}
