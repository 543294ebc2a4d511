/*
 * The presenter side of logout: triggers the request and detaches when done.
 */
package com.meltano.mobile.android.ui.logout;

public interface LogoutPresenter {

  void logout();

  void detach();
}
