/*
 * Abstract view model for the login screen. It holds a LoginScreen value and declares the
 * environment-save and login operations that the activity calls.
 */
package com.meltano.mobile.android.ui.login;

import com.meltano.mobile.android.network.ServerEnvironment;
import com.meltano.mobile.android.ui.base.ValueHolder;

public abstract class LoginViewModel extends ValueHolder<LoginScreen> {
    public abstract void saveEnvironment(ServerEnvironment serverEnvironment);

    public abstract void login(String username, String password);
}
