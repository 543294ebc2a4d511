/*
 * Holds plain factory methods for the about graph: the interactor from MiscService, the presenter
 * from the interactor, and a Subscriber built from the presenter with Subscribers.from so it
 * forwards events to the presenter's Observer methods.
 */
package com.meltano.mobile.android.ui.about;

import com.meltano.mobile.android.data.models.About;
import com.meltano.mobile.android.network.services.MiscService;

import rx.Subscriber;
import rx.observers.Subscribers;

public final class AboutModule {

  AboutInteractor provideAboutInteractor(MiscService ms) {
    return new AboutInteractorImpl(ms);
  }

  AboutPresenter provideAboutPresenter(AboutInteractor interactor) {
    return new AboutPresenterImpl(interactor);
  }

  Subscriber<About> provideAboutSubscriber(AboutPresenter presenter) {
    return Subscribers.from(presenter);
  }
}
