/*
 * Supplies the password screen's bindings. The use case and presenter are built fresh on each
 * call, and caching is left to the component; the activity passed at construction is returned as
 * is.
 */
package com.meltano.mobile.android.ui.password;

import com.meltano.mobile.android.network.SigningConsumer;
import com.meltano.mobile.android.network.services.MiscService;

public final class PasswordModule {

    private final PasswordActivity activity;

    PasswordModule(PasswordActivity activity) {
        this.activity = activity;
    }

    PasswordResetUseCase provideResetUseCase(SigningConsumer apiClient, MiscService miscService) {
        return new PasswordResetUseCaseImpl(apiClient, miscService);
    }

    PasswordPresenter providePresenter(PasswordResetUseCase useCase) {
        return new PasswordPresenterImpl(useCase);
    }

    PasswordActivity provideActivity() {
        return activity;
    }
}
