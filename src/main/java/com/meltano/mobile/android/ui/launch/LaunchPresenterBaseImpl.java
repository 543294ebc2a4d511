/*
 * Bridges the interactor to the navigator: start() passes itself as the callback, every error
 * callback opens login, success opens main, and clear() also stops the pending check.
 */
package com.meltano.mobile.android.ui.launch;

public final class LaunchPresenterBaseImpl extends LaunchPresenterBase implements VerifyCallback {
  private final LaunchPresenter interactor;

  public LaunchPresenterBaseImpl(LaunchPresenter interactor) {
    this.interactor = interactor;
  }

  @Override
  public void clear() {
    super.clear();
    interactor.stop();
  }

  @Override
  public void start() {
    interactor.start(this);
  }

  @Override
  public void showErrorMessage(String message) {
    // value must hold the navigator before a callback runs, as LaunchActivity ensures by calling
    // setValue in onCreate.
    value.openLogin();
  }

  @Override
  public void showErrorId(int message) {
    value.openLogin();
  }

  @Override public void showErrorCode(int code) {
    value.openLogin();
  }

  @Override
  public void onSuccess() {
    value.openMain();
  }
}
