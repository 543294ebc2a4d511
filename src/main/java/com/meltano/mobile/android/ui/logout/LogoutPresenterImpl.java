/*
 * Forwards logout to its interactor. detach drops the component reference and cancels the
 * interactor's pending requests.
 */
package com.meltano.mobile.android.ui.logout;

public final class LogoutPresenterImpl implements LogoutPresenter{

  private LogoutComponent component;
  private final LogoutInteractor interactor;
  public LogoutPresenterImpl(LogoutInteractor interactor) {
    this.interactor = interactor;
  }

  @Override public void detach() {
    component = null;
    interactor.detach();
  }

  public void logout(){
    interactor.logout();
  }
}
