/*
 * Compose screen view that shows the user's avatar, a text field and an optional image, and
 * submits the post through the injected presenter. Its context must be a ComposeActivity whose
 * component injects this view. That activity also holds the image's Base64 text and the camera
 * Uri. RxBinding text events keep submit enabled while there is text or an image. The camera
 * button opens a dialog that starts camera (request 1) or gallery (request 2) activities, and
 * their results return through showImagePreview. Attaching registers the view with the presenter,
 * and detaching clears it and drops subscriptions.
 */
package com.meltano.mobile.android.ui.feed.compose;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AlertDialog.Builder;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.InjectorUtils;
import com.meltano.mobile.android.data.Preferences;
import com.meltano.mobile.android.data.models.Image;
import com.meltano.mobile.android.data.models.feed.responses.SubmitResponse;
import com.meltano.mobile.android.network.NetworkException;
import com.meltano.mobile.android.ui.misc.BetterViewAnimator;
import com.meltano.mobile.android.ui.misc.CircleStrokeTransformation;
import com.meltano.mobile.android.util.AnalyticsTracker;
import com.meltano.mobile.android.util.ImageFileUtils;
import com.meltano.mobile.android.util.ImageLoader;
import com.meltano.mobile.android.util.StringUtils;

import timber.log.Timber;

import javax.inject.Inject;

import rx.Observer;
import rx.observers.Observers;
import rx.subscriptions.CompositeSubscription;

public final class ComposeView extends LinearLayout implements LoadingView, ImagePreviewView {

    @Bind(R.id.compose_toolbar) Toolbar toolbar;
    @Bind(R.id.compose_view_animator) BetterViewAnimator viewAnimator;

    @Bind(R.id.user_image) ImageView userImage;
    @Bind(R.id.compose_edit_text) EditText composeText;
    @Bind(R.id.captured_image) ImageView imageView;
    @Bind(R.id.camera_button) ImageButton cameraButton;
    @Bind(R.id.submit_button) ImageButton submitButton;

    @Inject Preferences profileStore;
    @Inject ComposePresenter presenter;

    /**
     * Holds the text-change subscription that drives the submit button. Once unsubscribed on
     * detach, it immediately unsubscribes anything added later.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private final ComposeActivity activity;
    private final CircleStrokeTransformation avatarTransformation;
    /**
     * One observer serves every submit. On success it calls the activity's call, and on error it
     * calls the action from ErrorHandler.create.
     */
    private final Observer<SubmitResponse> postObserver;

    /**
     * Animated ellipsis used as Glide's placeholder while a preview loads. It is started in
     * showImagePreview and stopped on detach.
     */
    private AnimationDrawable loadingAnimation;

    public ComposeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((ComposeComponent) InjectorUtils.getInjector(context)).inject(this);
        // This cast ties the view to ComposeActivity; inflating it in any other context throws
        // ClassCastException.
        activity = (ComposeActivity) context;

        int secondaryColor = getResources().getColor(R.color.company_secondary_color);
        // Only non-GIF avatars use this transformation.
        avatarTransformation = new CircleStrokeTransformation(
            context, secondaryColor, 0);

        postObserver = Observers.create(
            activity, ErrorHandler.create(this));

        // The cast requires the dancing_ellipsis drawable to be an AnimationDrawable.
        loadingAnimation = (AnimationDrawable) android.support.v4.content.ContextCompat.
            getDrawable(context, R.drawable.dancing_ellipsis);
    }

    /**
     * A NetworkException, which handleSubmitResponse throws for errors mentioning "authorized",
     * opens the session-expired dialog. Any other error switches back to the main content and
     * shows a snackbar with a retry action.
     */
    void handleError(Throwable throwable) {
        Timber.e(throwable, "ComposeView -> onErrorAction#call");
        if (throwable instanceof NetworkException) {
            activity.showSessionExpiredDialog();
        } else {
            showContent();
            showError(R.string.error_submit_post);
        }
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come first, because the toolbar, image and buttons used below are null
        // until ButterKnife.bind fills them.
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(BackClickListener.create(this));

        // Without a stored image, userImage keeps whatever its layout gives it. GIF avatars load
        // animated without the circle transformation, and all other avatars use it.
        Image image = profileStore.getUserImage();
        if (null != image) {
            ImageLoader imageLoader = new ImageLoader(getContext(), R.drawable.user_1);
            if (image.isGif()) {
                imageLoader.loadGif(userImage, image.getLargeUrl());
            } else {
                imageLoader.load(userImage, image.getLargeUrl(), avatarTransformation);
            }
        }

        PackageManager pm = getContext().getPackageManager();
        // Devices without a camera lose this button, and with it the image options dialog, gallery
        // choice included.
        if (!pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            cameraButton.setVisibility(GONE);
        }

        // Submit starts disabled. RxTextView emits the current text on subscribe, and the enabled
        // state is then recomputed on every text change.
        submitButton.setEnabled(false);
        subscriptions.add(com.jakewharton.rxbinding.widget.RxTextView.textChangeEvents(composeText)
            .map(HasContentFunc.create(this))
            .subscribe(com.jakewharton.rxbinding.view.RxView.enabled(submitButton)));

        AnalyticsTracker.trackScreenView("Compose Post Screen");
    }

    final void onBackClick(View view) {
        activity.onBackPressed();
    }

    Boolean hasContent(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent composeEvent) {
        // The event itself is ignored. Submit is allowed when the field has any text, even a
        // single space, or when the activity holds image Base64 text.
        return !TextUtils.isEmpty(composeText.getText()) || !StringUtils.isBlank(activity.getImageBase64());
    }

    @OnClick(R.id.camera_button)
    public void launchImageOptions() {
        AnalyticsTracker.trackEvent("ui_action", "button_press", "Camera Button");
        // Any earlier image is dropped from the submission while the options dialog is open, and
        // restored if the dialog is cancelled.
        final String previousImageBase64 = activity.getImageBase64();
        activity.setImageBase64(null);

        // The builder's dialog is shown empty here. Its content is replaced with the options
        // layout below, and then it is shown again.
        AlertDialog dialog = new Builder(getContext()).show();
        // Dismissing does not fire this listener. After an option is chosen, the earlier image
        // stays cleared, even if the camera or picker is then cancelled.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override public void onCancel(DialogInterface cancelledDialog) {
                activity.setImageBase64(previousImageBase64);
            }
        });

        View view = LayoutInflater.from(getContext())
            .inflate(R.layout.dialog_image_options, null);

        TextView cameraOption = (TextView) ButterKnife.findById(view, R.id.take_text_view);
        // Each option listener receives the dialog as well as this view.
        cameraOption.setOnClickListener(TakePhotoClickListener.create(this, dialog));

        TextView gallaryOption = (TextView) ButterKnife.findById(view, R.id.select_text_view);
        gallaryOption.setOnClickListener(PickImageClickListener.create(this, dialog));

        dialog.setContentView(view);
        dialog.show();
    }

    final void onTakePhotoClick(AlertDialog dialog, View v) {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A fresh image Uri is stored on the activity before launch. The camera result arrives in
        // ComposeActivity.onActivityResult, which reads fileUri, and the activity saves it across
        // recreation.
        activity.setFileUri(ImageFileUtils.createImageUri(getContext()));
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, activity.getFileUri());
        // Request code 1 selects the camera branch of the activity's onActivityResult; results go
        // to the activity, not to this view.
        activity.startActivityForResult(cameraIntent, 1);
        dialog.dismiss();
    }

    final void onPickImageClick(AlertDialog dialog, View v) {
        // ACTION_PICK on the external images table lets the user choose one image, and request
        // code 2 selects the gallery branch.
        Intent galleryIntent = new Intent(
            Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        activity.startActivityForResult(galleryIntent, 2);
        dialog.dismiss();
    }

    @OnClick(R.id.submit_button)
    public void submitPost() {
        AnalyticsTracker.trackEvent("ui_action", "button_press", "Submit Button");

        // imageBase64 holds the Base64 text set by showImagePreview; null means a text-only post.
        if (activity.getImageBase64() == null) {
            // The text is sent as typed, and it may be empty when an image is attached.
            presenter.submitPost(composeText.getText().toString(), postObserver);
        } else {
            presenter.submitPostWithImage(composeText.getText().toString(), activity.getImageBase64(), postObserver);
        }
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The presenter holds this view only between attach and detach, since onDetachedFromWindow
        // calls clear.
        presenter.setValue(this);
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the text-change subscription, so the submit button's enabled state stops following
        // the text.
        subscriptions.unsubscribe();
        presenter.clear();
        loadingAnimation.stop();
    }

    @Override public void showLoading() {
        viewAnimator.setDisplayedChildId(R.id.compose_loading_view);
    }

    public void showContent() {
        viewAnimator.setDisplayedChildId(R.id.compose_main_content);
    }

    @Override public void showImagePreview(String path) {
        // The Base64 text, not the path, becomes the activity's imageBase64 used at submit.
        String imageBase64 = ImageFileUtils.encodeImageToBase64(path);
        activity.setImageBase64(imageBase64);

        // The ellipsis animates as Glide's placeholder until the file is loaded into imageView.
        loadingAnimation.start();
        // Enabled directly, because setting the image text raises no text change event that could
        // enable it.
        submitButton.setEnabled(true);

        com.bumptech.glide.Glide.with(getContext())
            .load(Uri.parse("file:" + path))
            .placeholder(loadingAnimation)
            .into(imageView);
    }

    public void showError(int errorMessage) {
        // Each error shows a long snackbar whose retry action is created with this view.
        Snackbar.make(this, errorMessage, Snackbar.LENGTH_LONG)
            .setAction(R.string.retry, RetrySubmitClickListener.create(this))
            .show();
    }

    void onSubmitClick(View view) {
        // Acts like tapping submit, sending the current text and any image again.
        submitPost();
    }
}
