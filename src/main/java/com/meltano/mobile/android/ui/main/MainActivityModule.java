/*
 * Holds the MainActivity the graph was built for and creates the logout objects: the interactor
 * wraps a MiscService, and the presenter wraps that interactor. The Provide*Factory classes call
 * these methods. Each call constructs a new object, so reuse comes only from MainComponentImpl's
 * DoubleCheck wrappers.
 */
package com.meltano.mobile.android.ui.main;

import com.meltano.mobile.android.network.services.MiscService;
import com.meltano.mobile.android.ui.logout.LogoutInteractor;
import com.meltano.mobile.android.ui.logout.LogoutInteractorImpl;
import com.meltano.mobile.android.ui.logout.LogoutPresenter;
import com.meltano.mobile.android.ui.logout.LogoutPresenterImpl;

public final class MainActivityModule {
    private final MainActivity activity;

    public MainActivityModule(MainActivity activity) {
        this.activity = activity;
    }

    MainActivity getActivity() {
        return activity;
    }

    LogoutInteractor provideLogoutInteractor(MiscService miscService) {
        return new LogoutInteractorImpl(miscService);
    }

    LogoutPresenter providePresenter(LogoutInteractor interactor) {
        return new LogoutPresenterImpl(interactor);
    }
}
