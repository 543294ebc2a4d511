/*
 * Lets the user edit a post's text. bindPost shows the author's avatar and fills the input with
 * the current text. The submit button passes the input's text to the StringCallback set by
 * setOnUpdateListener. A text watcher keeps the button enabled only while the input has text; it
 * subscribes on each attach and is cleared on detach.
 */
package com.meltano.mobile.android.ui.feed.detail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.models.Image;
import com.meltano.mobile.android.data.models.feed.Post;
import com.meltano.mobile.android.ui.misc.CircleStrokeTransformation;
import com.meltano.mobile.android.util.ImageLoader;

import rx.subscriptions.CompositeSubscription;

public final class UpdateView extends RelativeLayout {
    @Bind(R.id.user_image)
    ImageView userImage;

    @Bind(R.id.update_edit_text)
    EditText input;

    @Bind(R.id.update_submit_button)
    ImageButton button;

    /**
     * Built once and reused by every non-GIF avatar load.
     */
    private final CircleStrokeTransformation strokeTransformation;
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private StringCallback listener;

    public UpdateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeTransformation =
            new CircleStrokeTransformation(context, getResources().getColor(R.color.company_secondary_color), 0);
    }

    /**
     * Must be called before the button can be pressed, since submitUpdate calls the listener
     * without a null check.
     */
    public void setOnUpdateListener(StringCallback listener) {
        this.listener = listener;
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The submit button is only enabled while the input is not empty
        subscriptions.add(com.jakewharton.rxbinding.widget.RxTextView.textChangeEvents(input)
            .map(this::isInputNotEmpty)
            .subscribe(com.jakewharton.rxbinding.view.RxView.enabled(button)));
        input.requestFocus();
    }

    Boolean isInputNotEmpty(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent event) {
        return !TextUtils.isEmpty(input.getText());
    }

    @Override protected void onDetachedFromWindow() {
        // clear, unlike unsubscribe, leaves the composite usable, so the watcher is added again on
        // the next attach.
        subscriptions.clear();
        super.onDetachedFromWindow();
    }

    /**
     * Passes the text as typed, without trimming.
     */
    @OnClick(R.id.update_submit_button) public void submitUpdate() {
        listener.onResult(input.getText().toString());
    }

    /**
     * GIF avatars go through loadGif, others get the circle stroke, and user_1 is the
     * placeholder. The user's image must not be null.
     */
    public void bindPost(Post post) {
        Image image = post.getUser().getImage();
        ImageLoader imageLoader =
            new ImageLoader(getContext(), R.drawable.user_1);
        if (image.isGif()) {
            imageLoader.loadGif(userImage, image.getLargeUrl());
        } else {
            imageLoader.load(userImage, image.getLargeUrl(), strokeTransformation);
        }
        // Filling the input with the post text fires the watcher while the view is attached, so a
        // non-empty post enables the button at once.
        input.setText(post.getPost());
    }
}
