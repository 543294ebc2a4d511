/*
 * RxJava error callback that routes a failure back to the interactor that created it, which then
 * shows a fixed error message.
 */
package com.meltano.mobile.android.ui.feed.detail;

import rx.functions.Action1;

final class InteractorErrorAction implements Action1<Throwable> {
  private final PostDetailInteractorImpl interactor;

  private InteractorErrorAction(PostDetailInteractorImpl interactor) {
    this.interactor = interactor;
  }

  public static Action1<Throwable> create(PostDetailInteractorImpl interactor) {
    return new InteractorErrorAction(interactor);
  }

  /**
   * The throwable is passed on, but showError does not read it.
   */
  @Override public void call(Throwable throwable) {
    interactor.showError(throwable);
  }
}
