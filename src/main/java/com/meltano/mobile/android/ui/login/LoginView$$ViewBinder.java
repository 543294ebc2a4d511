/*
 * ButterKnife binder for LoginView. It looks up two text fields and five clickable views by id and
 * stores each in its field. On each clickable view it installs a listener that calls back into the
 * view. unbind clears the seven fields but leaves the listeners on the views.
 */
package com.meltano.mobile.android.ui.login;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.meltano.bfit.R;

public class LoginView$$ViewBinder<T extends com.meltano.mobile.android.ui.login.LoginView> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.username, "field 'username'");
    target.username = finder.castView(view, R.id.username, "field 'username'");
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    // The description names both the field and the handler, so a missing id reports which click
    // method lost its view.
    view = finder.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'login'");
    target.loginButton = finder.castView(view, R.id.login_button, "field 'loginButton'");
    // The listener goes on the looked-up view, the same object cast into loginButton; each
    // listener receives this binder and the target.
    view.setOnClickListener(new LoginButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.forgot_password_button, "field 'forgotPassword' and method 'navigateToPassword'");
    target.forgotPassword = finder.castView(view, R.id.forgot_password_button, "field 'forgotPassword'");
    view.setOnClickListener(new ForgotPasswordClickListener(this, target));
    view = finder.findRequiredView(source, R.id.leave_feedback_button, "field 'leaveFeedback' and method 'leaveFeedback'");
    target.leaveFeedback = finder.castView(view, R.id.leave_feedback_button, "field 'leaveFeedback'");
    view.setOnClickListener(new LeaveFeedbackListener(this, target));
    view = finder.findRequiredView(source, R.id.version_text, "field 'version' and method 'displayHelpInfo'");
    target.version = finder.castView(view, R.id.version_text, "field 'version'");
    // Tapping the version text opens the help dialog; tapping the debug text, below, opens the
    // environment picker.
    view.setOnClickListener(new HelpClickListener(this, target));
    view = finder.findRequiredView(source, R.id.debug_text, "field 'debug' and method 'setEnvironment'");
    target.debug = finder.castView(view, R.id.debug_text, "field 'debug'");
    view.setOnClickListener(new EnvironmentClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.username = null;
    target.password = null;
    target.loginButton = null;
    target.forgotPassword = null;
    target.leaveFeedback = null;
    target.version = null;
    target.debug = null;
  }
}
