/*
 * Shows one comment as a row. After inflation its four child views are bound, and bindComment
 * fills them from a Comment. The author's picture loads through a Glide request that the caller
 * supplies. Non-GIF pictures are cropped by one circle transformation that the view creates once
 * and reuses for every bind.
 */
package com.meltano.mobile.android.ui.feed.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.models.Image;
import com.meltano.mobile.android.data.models.feed.Comment;
import com.meltano.mobile.android.ui.misc.CircleStrokeTransformation;
import com.meltano.mobile.android.ui.misc.CustomFontTextView;
import com.meltano.mobile.android.util.ViewUtils;

public final class CommentView extends RelativeLayout {

    @Bind(R.id.comment_user_image) ImageView userImageView;
    @Bind(R.id.comment_timestamp) CustomFontTextView timestamp;
    @Bind(R.id.comment_user_name) CustomFontTextView userNameView;
    @Bind(R.id.comment_message) CustomFontTextView messageView;
    private final CircleStrokeTransformation circleTransformation;

    public CommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Built once here, so every bindComment call shares this transformation object.
        circleTransformation = new CircleStrokeTransformation(context,
                getResources().getColor(R.color.company_secondary_color), 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after super so the child views already exist. Until this call the bound fields are
        // null, so bindComment must not run before inflation finishes.
        ButterKnife.bind(this);
    }

    // Binds the comment author's image and name, the timestamp and the message
    public void bindComment(Comment comment, com.bumptech.glide.DrawableTypeRequest<String> requestManager) {
        Image image = comment.getUser().getImage();
        if (image.isGif()) {
            // clone gives each load its own copy of the shared request, so the settings chained
            // here do not carry over to other callers. GIFs skip the circle crop and the animation
            // step, and fall back to a different error drawable than other pictures.
            requestManager.clone()
                    .load(image.getLargeUrl())
                    .dontAnimate()
                    .placeholder(R.drawable.user_1)
                    .error(R.drawable.user_2)
                    .into(userImageView);
        } else {
            requestManager.clone()
                    .load(image.getLargeUrl())
                    .transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{circleTransformation})
                    .placeholder(R.drawable.user_1)
                    .error(R.drawable.user_3)
                    .into(userImageView);
        }

        timestamp.setText(comment.getTimestamp().displayTime());
        userNameView.setText(comment.getUser().getFirstName() + ' ' + comment.getUser().getLastName());
        ViewUtils.setHtmlOrText(messageView, comment.getCommentHtml());
    }
}
