/*
 * Requests about content from MiscService using the type's string form and applies the app's
 * schedulers. Every subscription goes into one composite so that detach can cancel them all
 * together.
 */
package com.meltano.mobile.android.ui.about;

import com.meltano.mobile.android.data.models.About;
import com.meltano.mobile.android.data.models.AboutType;
import com.meltano.mobile.android.network.services.MiscService;
import com.meltano.mobile.android.util.RxSchedulers;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public final class AboutInteractorImpl implements AboutInteractor {

  private final CompositeSubscription subscriptions;

  private final MiscService service;

  public AboutInteractorImpl(MiscService service) {
    this.subscriptions = new CompositeSubscription();
    this.service = service;
  }

  @Override
  public void detach() {
    // A CompositeSubscription stays unsubscribed after this call, and RxJava unsubscribes any
    // subscription added to it later at once.
    subscriptions.unsubscribe();
  }

  public void loadAbout(AboutType aboutType, Subscriber<About> subscriber){
    subscriptions.add(
        service.getAboutContent(aboutType.toString())
            .compose(RxSchedulers.applySchedulers())
            .subscribe(subscriber));
  }
}
