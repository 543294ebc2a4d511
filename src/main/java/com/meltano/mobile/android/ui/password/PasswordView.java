/*
 * Forgot-password form. The constructor injects the presenter and activity through the context's
 * component, and onFinishInflate binds the views and finds the email field. Both buttons send the
 * field's text to the presenter with the presenter itself as subscriber, and the presenter calls
 * back through EmailFormView. Attaching makes this view the presenter's target, and detaching
 * clears it and cancels requests.
 */
package com.meltano.mobile.android.ui.password;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.InjectorUtils;
import com.meltano.mobile.android.ui.misc.BetterViewAnimator;
import com.meltano.mobile.android.util.AnalyticsTracker;
import com.meltano.mobile.android.util.KeyboardUtils;

import javax.inject.Inject;

import rx.observers.Subscribers;

public final class PasswordView extends LinearLayout implements EmailFormView {

    @Inject PasswordPresenter presenter;

    @Inject PasswordActivity activity;

    @Bind(R.id.password_toolbar) Toolbar toolbar;
    @Bind(R.id.password_animator) BetterViewAnimator viewAnimator;

    private EditText emailEdit;

    public PasswordView(Context context, AttributeSet attrs) {
        // This runs before any child views exist, and the context must resolve to a
        // PasswordComponent or the cast fails.
        super(context, attrs);
        ((PasswordComponent) InjectorUtils.getInjector(context)).injectView(this);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new BackButtonClickListener(this));

        RelativeLayout emailView = ButterKnife.findById(viewAnimator, R.id.email_view);
        // The email field sits inside the animator's email_view child, and this reference stays
        // usable after the animator switches to success_view.
        emailEdit = ButterKnife.findById(emailView, R.id.email);

        AnalyticsTracker.trackScreenView("Forgot Password Screen");
    }

    @OnClick(R.id.reset_button) public void resetPassword() {
        AnalyticsTracker.trackEvent("ui_action", "button_press", "Reset Password Request");
        // Each press wraps the presenter in a fresh Subscriber, so repeated presses can run
        // several requests, and detaching cancels them all together.
        presenter.requestReset(emailEdit.getText().toString(), Subscribers.from(presenter));
    }

    @OnClick(R.id.resend_button) public void resend() {
        AnalyticsTracker.trackEvent("ui_action", "button_press", "Reset Password Resent");
        presenter.requestReset(emailEdit.getText().toString(), Subscribers.from(presenter));
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        presenter.setValue(this);
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        presenter.clear();
    }

    @Override public void showSuccess() {
        KeyboardUtils.hideKeyboard(emailEdit);
        viewAnimator.setDisplayedChildId(R.id.success_view);
    }

    @Override public void setEmailError(String error) {
        emailEdit.setError(error);
    }

    @Override public void setEmailError(int resId) {
        // The resource id is resolved with the view's context, and the text is then shown just as
        // in the string overload.
        String error = getContext().getString(resId);
        emailEdit.setError(error);
    }
}
