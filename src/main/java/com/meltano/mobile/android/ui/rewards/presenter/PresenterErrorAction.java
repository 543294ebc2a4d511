/*
 * Adapts the presenter's package-private handleError to an RxJava error callback, so
 * DefaultRewardsPresenter can hand it to Observers.create. Each error is passed on unchanged.
 */
package com.meltano.mobile.android.ui.rewards.presenter;

import rx.functions.Action1;

final class PresenterErrorAction implements Action1<Throwable> {
  private final DefaultRewardsPresenter presenter;

  private PresenterErrorAction(DefaultRewardsPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1<Throwable> create(DefaultRewardsPresenter presenter) {
    return new PresenterErrorAction(presenter);
  }

  @Override
  public void call(Throwable throwable) {
    presenter.handleError(throwable);
  }
}
