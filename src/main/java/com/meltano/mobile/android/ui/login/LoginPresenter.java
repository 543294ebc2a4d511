/*
 * Login operations: log in with credentials or save the server environment, each reporting through
 * a LoginCallback, and detach to stop pending work.
 */
package com.meltano.mobile.android.ui.login;

import com.meltano.mobile.android.network.ServerEnvironment;

public interface LoginPresenter {
    void login(String username, String password, LoginCallback callback);

    void saveEnvironment(ServerEnvironment serverEnvironment, LoginCallback callback);

    void detach();
}
