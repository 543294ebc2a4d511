/*
 * Sends a logout request through MiscService on the app's schedulers, using a new LogoutSubscriber
 * for each call. Each subscription is held in a composite that detach unsubscribes.
 */
package com.meltano.mobile.android.ui.logout;

import com.meltano.mobile.android.network.services.MiscService;
import com.meltano.mobile.android.util.RxSchedulers;

import rx.subscriptions.CompositeSubscription;

public final class LogoutInteractorImpl  implements LogoutInteractor {

  private final CompositeSubscription subscriptions;

  private final MiscService service;

  public LogoutInteractorImpl(MiscService service) {
    this.subscriptions = new CompositeSubscription();
    this.service = service;
  }

  @Override
  public void detach() {
    // The composite cannot be reused after this; RxJava unsubscribes anything added to it later at
    // once.
    subscriptions.unsubscribe();
  }

  public void logout(){
    subscriptions.add(
        service.logout("")
            .compose(RxSchedulers.applySchedulers())
            .subscribe(new LogoutSubscriber(this)));
  }
}
