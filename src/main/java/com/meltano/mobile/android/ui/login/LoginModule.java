/*
 * Plain module that holds the login activity and builds the presenter and the view model. The
 * provider factories call these methods to satisfy injection.
 */
package com.meltano.mobile.android.ui.login;

import com.meltano.mobile.android.data.Preferences;
import com.meltano.mobile.android.network.SigningConsumer;
import com.meltano.mobile.android.network.services.MiscService;

public final class LoginModule {
    private final LoginActivity activity;

    public LoginModule(LoginActivity activity) {
        this.activity = activity;
    }

    LoginActivity getActivity() {
        return activity;
    }

    LoginPresenter provideLoginPresenter(SigningConsumer api, MiscService miscService, Preferences userStore) {
        // Each call builds a new presenter from the three given dependencies.
        return new LoginPresenterImpl(api, miscService, userStore);
    }

    LoginViewModel provideLoginViewModel(LoginPresenter loginPresenter) {
        // The view model wraps the given presenter and becomes the LoginCallback for that
        // presenter's work.
        return new LoginViewModelImpl(loginPresenter);
    }


}
