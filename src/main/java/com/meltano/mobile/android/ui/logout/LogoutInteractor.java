/*
 * Starts a logout request and cancels pending work on detach.
 */
package com.meltano.mobile.android.ui.logout;

public interface LogoutInteractor {

  void logout();

  void detach();
}
