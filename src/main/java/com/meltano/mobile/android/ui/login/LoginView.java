/*
 * Login form view. It gets its host activity by injection through the context's component and
 * takes the shared view model from that activity. It enables the login button only while the
 * username and password validation streams agree. While attached, it is registered with the view
 * model, which reports back through the LoginScreen methods to show errors or warnings, open home
 * or restart the app. It also offers a help dialog and a server environment picker whose choice is
 * saved through the view model.
 */
package com.meltano.mobile.android.ui.login;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.design.widget.Snackbar;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltano.bfit.R;
import com.meltano.mobile.android.ProcessPhoenix;
import com.meltano.mobile.android.data.InjectorUtils;
import com.meltano.mobile.android.network.ServerEnvironment;
import com.meltano.mobile.android.ui.misc.EndpointAdapter;
import com.meltano.mobile.android.ui.misc.EnumAdapter;
import com.meltano.mobile.android.util.AnalyticsTracker;
import com.meltano.mobile.android.util.KeyboardUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func2;
import rx.subscriptions.CompositeSubscription;

public final class LoginView extends LinearLayout implements DialogInterface.OnClickListener, LoginScreen {

    /**
     * Set by injectView in the constructor, which must run before anything reads this field.
     */
    @Inject LoginActivity activity;

    @Bind(R.id.username) EditText username;
    @Bind(R.id.password) EditText password;
    @Bind(R.id.login_button) Button loginButton;
    @Bind(R.id.forgot_password_button) Button forgotPassword;
    @Bind(R.id.leave_feedback_button) Button leaveFeedback;
    @Bind(R.id.version_text) TextView version;
    @Bind(R.id.debug_text) TextView debug;

    private final EnumAdapter<ServerEnvironment> endpointAdapter;
    /**
     * The same view model instance the activity was injected with, read once in the constructor.
     */
    private final LoginViewModel presenter;

    /**
     * Holds the subscription that drives loginButton's enabled state while attached.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * These three fields are built in onFinishInflate and combined only on attach, so attaching
     * must follow inflation.
     */
    private Observable<Boolean> usernameValid;
    private Observable<Boolean> passwordValid;
    private Func2<Boolean, Boolean, Boolean> formValidator;

    public LoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((LoginComponent) InjectorUtils.getInjector(context)).injectView(this);

        endpointAdapter = new EndpointAdapter(context);
        // activity is null until the injectView call above, so the calls cannot be reordered; the
        // activity's presenter must also be injected by now.
        presenter = activity.getPresenter();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        // The button starts disabled until the combined validation first emits true; combineLatest
        // emits nothing until both text streams have emitted.
        loginButton.setEnabled(false);
        usernameValid = com.jakewharton.rxbinding.widget.RxTextView.textChangeEvents(username)
                .map(new UsernameValidFunc(this));
        passwordValid = com.jakewharton.rxbinding.widget.RxTextView.textChangeEvents(password)
                .map(new PasswordValidFunc(this));
        formValidator = new BothValidFunc(this);

        // EditorActionListener is handed this view, so actions from the password field's keyboard
        // can call back into it.
        password.setOnEditorActionListener(new EditorActionListener(this));

        version.setText("4.0.2.2");
        tintCompoundDrawable(version);
        tintCompoundDrawable(debug);

        AnalyticsTracker.trackScreenView("Login Screen");
    }

    // Tints the drawable shown at the end of the text view.
    private void tintCompoundDrawable(TextView textView) {
        // getCompoundDrawables returns left, top, right and bottom in that order, so index 2 is
        // the right-hand drawable.
        Drawable drawable = textView.getCompoundDrawables()[2];
        DrawableCompat.setTintMode(drawable, PorterDuff.Mode.MULTIPLY);
        DrawableCompat.setTint(drawable, R.color.version_text);
        DrawableCompat.setTintList(drawable, getResources().getColorStateList(R.color.version_text));
        // setCompoundDrawables keeps the drawable's current bounds instead of applying its
        // intrinsic size.
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Subscribing here ties the button updates to the attached period; each attach adds a
        // fresh subscription to the same container.
        subscriptions.add(Observable.combineLatest(usernameValid, passwordValid, formValidator)
                .subscribe(com.jakewharton.rxbinding.view.RxView.enabled(loginButton)));
        // Registers this view as the screen the view model reports to, until presenter.clear on
        // detach.
        presenter.setValue(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Mirrors attach; clear leaves the CompositeSubscription open, so a later attach can add
        // to it again.
        presenter.clear();
        subscriptions.clear();
    }

    @OnClick(R.id.login_button)
    public void login() {
        AnalyticsTracker.trackEvent("ui_action", "button_press", "Login Button");
        // Disabling blocks a second submit while the request runs; showErrorResource,
        // showErrorMessage and showWarningResource each enable it again.
        loginButton.setEnabled(false);
        KeyboardUtils.hideKeyboard(this);
        // The text is passed untrimmed, so leading or trailing spaces reach the view model as
        // typed.
        presenter.login(getUsername(), getPassword());
    }

    @OnClick(R.id.forgot_password_button)
    public void navigateToPassword() {
        AnalyticsTracker.trackEvent("ui_action", "button_press", "Forgot Password Button");
        activity.openForgotPassword();
    }

    @OnClick(R.id.leave_feedback_button)
    public void leaveFeedback() {
        AnalyticsTracker.trackEvent("ui_action", "button_press", "Leave Feedback Button");
        activity.openFeedback();
    }

    @OnClick(R.id.debug_text)
    public void setEnvironment() {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getContext());
        builder.setTitle(R.string.environment_dialog_title);
        // Row 1 of the adapter is shown preselected; picking a row calls onClick below with that
        // row's index.
        builder.setSingleChoiceItems(endpointAdapter, 1, this);
        builder.setCancelable(true);
        builder.create();
        builder.show();
    }

    @OnClick(R.id.version_text)
    public void displayHelpInfo() {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getContext());
        builder.setMessage(R.string.help_information);
        builder.setPositiveButton(R.string.ok, null);
        builder.setCancelable(true);
        builder.create();
        builder.show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the row index in endpointAdapter, so getItem maps it straight to a
        // ServerEnvironment before the dialog closes.
        presenter.saveEnvironment(endpointAdapter.getItem(which));
        dialog.dismiss();
    }

    private String getUsername() {
        return this.username.getText().toString();
    }

    private String getPassword() {
        return this.password.getText().toString();
    }

    final boolean isUsernameFilled() {
        // TextUtils.isEmpty is true only for null or zero length, so a username of a single space
        // counts as filled.
        return !TextUtils.isEmpty(username.getText());
    }

    final boolean isPasswordFilled() {
        return !TextUtils.isEmpty(password.getText());
    }

    @Override
    public void showErrorResource(int messageResource) {
        loginButton.setEnabled(true);
        // The message shows in a long Snackbar anchored on this view, after the button is
        // re-enabled for another try.
        Snackbar.make(this, messageResource, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showErrorMessage(String message) {
        loginButton.setEnabled(true);
        Snackbar.make(this, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showWarningResource(int messageResource) {
        loginButton.setEnabled(true);
        // Unlike the two error methods, a warning appears in a dialog the user dismisses with OK
        // or by cancelling.
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getContext());
        builder.setMessage(messageResource);
        builder.setPositiveButton(R.string.ok, null);
        builder.setCancelable(true);
        builder.create();
        builder.show();
    }

    @Override
    public void openHome() {
        // Navigation goes through the host activity, which passes it to LoginNavigator.
        activity.openHome();
    }

    @Override
    public void restartApp() {
        ProcessPhoenix.triggerRebirth(getContext());
    }
}
