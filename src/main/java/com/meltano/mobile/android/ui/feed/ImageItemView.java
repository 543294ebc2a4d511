/*
 * Feed row part that shows a post's text and, if present, its first image, loaded through Glide
 * with an animated ellipsis as the GIF placeholder. Tapping the image opens PostImageActivity with
 * a shared-element transition from the tapped view. ButterKnife binds the fields in
 * onFinishInflate, so bindCallout must not run before inflation finishes.
 */
package com.meltano.mobile.android.ui.feed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.models.Image;
import com.meltano.mobile.android.data.models.feed.callouts.ImageCallout;
import com.meltano.mobile.android.ui.feed.image.PostImageActivity;
import com.meltano.mobile.android.util.ViewUtils;

import java.util.List;

public final class ImageItemView extends RelativeLayout {

    @Bind(R.id.post_message)
    TextView postMessage;

    @Bind(R.id.post_image)
    ImageView postImage;

    private final AnimationDrawable ellipsisAnimation;

    public ImageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // One animation per view, reused as the placeholder for every GIF bound here; the drawable
        // resource must be an animation list or the cast fails.
        ellipsisAnimation = (AnimationDrawable) android.support.v4.content.ContextCompat.getDrawable(context, R.drawable.dancing_ellipsis);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the ellipsis so it does not keep running once the view leaves the window.
        ellipsisAnimation.stop();
    }

    public void bindCallout(ImageCallout imageCallout, com.bumptech.glide.DrawableTypeRequest<String> glide, boolean limitHeight) {
        List<Image> attachments = imageCallout.getImages();
        if (attachments != null && !attachments.isEmpty()) {
            Image attachment = attachments.get(0);
            postImage.setVisibility(VISIBLE);

            if (attachment.isGif()) {
                // GIFs show the animated ellipsis while loading
                ellipsisAnimation.start();
                // clone leaves the shared request untouched, so settings such as this placeholder
                // do not leak into other rows. dontAnimate turns off Glide's animation for this
                // load.
                glide.clone()
                    .load(attachment.getLargeUrl())
                    .dontAnimate()
                    .placeholder(ellipsisAnimation)
                    .into(postImage);
            } else {
                glide.clone()
                    .load(attachment.getLargeUrl())
                    .into(postImage);
            }

            // The lambda captures this attachment, so a click opens the image bound most recently.
            postImage.setOnClickListener(view -> onImageClick(attachment, view));
        } else {
            // Without images, the view is removed from the layout rather than only hidden.
            postImage.setVisibility(GONE);
        }

        if (limitHeight) {
            postMessage.setMaxLines(3);
            postMessage.setEllipsize(TextUtils.TruncateAt.END);
        }

        ViewUtils.setHtmlOrText(postMessage, imageCallout.getPostHtml());
    }

    final void onImageClick(Image image, View originView) {
        Context context = getContext();
        Intent intent = new Intent(context, PostImageActivity.class);
        intent.putExtra("feed_image_tag", image.getLargeUrl());

        String transitionName = context.getString(R.string.transition_feed_image);
        // The view's context must be an AppCompatActivity, or this cast throws.
        android.support.v7.app.AppCompatActivity activity = (android.support.v7.app.AppCompatActivity) context;
        android.support.v4.app.ActivityOptionsCompat transition = android.support.v4.app.ActivityOptionsCompat.makeSceneTransitionAnimation(activity, originView, transitionName);
        android.support.v4.app.ActivityCompat.startActivity(activity, intent, transition.toBundle());
    }
}
