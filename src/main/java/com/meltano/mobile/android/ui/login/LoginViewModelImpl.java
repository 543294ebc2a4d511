/*
 * Bridges the screen and the presenter. Login and environment requests go to the presenter with
 * this model as the callback, and each callback is forwarded to the held LoginScreen value.
 */
package com.meltano.mobile.android.ui.login;

import com.meltano.mobile.android.network.ServerEnvironment;

public final class LoginViewModelImpl extends LoginViewModel implements LoginCallback {
    private final LoginPresenter presenter;

    public LoginViewModelImpl(LoginPresenter loginPresenter) {
        this.presenter = loginPresenter;
    }

    @Override
    public void clear() {
        // After the base clear, detach cancels any pending login so that no later result reaches
        // this model.
        super.clear();
        presenter.detach();
    }

    @Override
    public void login(String username, String password) {
        presenter.login(username, password, this);
    }

    @Override
    public void saveEnvironment(ServerEnvironment serverEnvironment) {
        presenter.saveEnvironment(serverEnvironment, this);
    }

    @Override
    public void showErrorResource(int messageResId) {
        // value is the LoginScreen held through ValueHolder.
        this.value.showErrorResource(messageResId);
    }

    @Override
    public void showErrorMessage(String message) {
        this.value.showErrorMessage(message);
    }

    @Override
    public void showWarningResource(int messageResId) {
        this.value.showWarningResource(messageResId);

    }

    @Override
    public void onLoginSuccess() {
        this.value.openHome();

    }

    @Override
    public void onEnvironmentSaved() {
        // A saved environment restarts the app instead of keeping the login screen open.
        this.value.restartApp();
    }
}
