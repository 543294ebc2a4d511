/*
 * Butter Knife binder for ComposeView. Bind looks up each required view by id, casts it to the
 * field's type and assigns it, and attaches click listeners to the camera and submit buttons.
 * Unbind nulls every bound field. The text passed with each id names the field, and for the two
 * buttons also the handler method, for use in binding error messages.
 */
package com.meltano.mobile.android.ui.feed.compose;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.meltano.bfit.R;
import com.meltano.mobile.android.ui.misc.BetterViewAnimator;

public class ComposeView$$ViewBinder<T extends ComposeView> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        View view;
        // Every lookup is required, so a layout missing any of these ids fails binding at once
        // instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.compose_toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.compose_toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.compose_view_animator, "field 'viewAnimator'");
        // The cast needs compose_view_animator to be a BetterViewAnimator in the layout, or
        // binding fails with a message naming field 'viewAnimator'.
        target.viewAnimator =
            (BetterViewAnimator) finder.castView(view, R.id.compose_view_animator, "field 'viewAnimator'");
        view = finder.findRequiredView(source, R.id.user_image, "field 'userImage'");
        target.userImage = (ImageView) finder.castView(view, R.id.user_image, "field 'userImage'");
        view = finder.findRequiredView(source, R.id.compose_edit_text, "field 'composeText'");
        target.composeText =
            (EditText) finder.castView(view, R.id.compose_edit_text, "field 'composeText'");
        view = finder.findRequiredView(source, R.id.captured_image, "field 'imageView'");
        target.imageView = (ImageView) finder.castView(view, R.id.captured_image, "field 'imageView'");
        view = finder.findRequiredView(source, R.id.camera_button,
            "field 'cameraButton' and method 'launchImageOptions'");
        target.cameraButton =
            (ImageButton) finder.castView(view, R.id.camera_button, "field 'cameraButton'");
        // The listener is set on the same view object just cast into cameraButton, and is built
        // with this binder and the target.
        view.setOnClickListener(new LaunchImageOptionsClickListener(this, target));
        view = finder.findRequiredView(source, R.id.submit_button,
            "field 'submitButton' and method 'submitPost'");
        target.submitButton =
            (ImageButton) finder.castView(view, R.id.submit_button, "field 'submitButton'");
        // Same pattern for submit: the listener goes on the view cast into submitButton and is
        // built with this binder and the target.
        view.setOnClickListener(new SubmitPostClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared. Listeners set in bind stay attached to the button
        // views.
        target.toolbar = null;
        target.viewAnimator = null;
        target.userImage = null;
        target.composeText = null;
        target.imageView = null;
        target.cameraButton = null;
        target.submitButton = null;
    }
}
