/*
 * Passes load requests to the interactor and sends the results to the held view: each About goes
 * to showMessage and any error goes to showError.
 */
package com.meltano.mobile.android.ui.about;

import com.meltano.mobile.android.data.models.About;
import com.meltano.mobile.android.data.models.AboutType;

import rx.Subscriber;

public final class AboutPresenterImpl extends AboutPresenter {
  private final AboutInteractor interactor;

  public AboutPresenterImpl(AboutInteractor interactor) {
    this.interactor = interactor;
  }

  public void loadAbout(AboutType aboutType, Subscriber<About> subscriber){
     interactor.loadAbout(aboutType, subscriber);
  }

  @Override public void clear() {
    // Runs the base class's clear first, then cancels the interactor's pending requests.
    super.clear();
    interactor.detach();
  }

  /**
   * Completion needs no action because the content already arrived through onNext.
   */
  @Override public void onCompleted() {
  }

  /**
   * onError and onNext use value directly, so they assume a view is held.
   */
  @Override public void onError(Throwable e) {
    value.showError();
  }

  @Override public void onNext(About about) {
    onAboutLoaded(about);
  }

  public void onAboutLoaded(About about) {
    value.showMessage(about.getIndex());
  }
}
