/*
 * Maps each fetched token to the reset request for the captured email, using the owning use case's
 * API client and service.
 */
package com.meltano.mobile.android.ui.password;

import com.meltano.mobile.android.data.models.ResetResponse;
import com.meltano.mobile.android.data.models.TokenData;

import rx.Observable;
import rx.functions.Func1;

class ResetRequestFunc implements Func1<TokenData, Observable<ResetResponse>> {
  final PasswordResetUseCaseImpl owner;

  final String email;

  ResetRequestFunc(PasswordResetUseCaseImpl owner, String email) {
    this.owner = owner;
    this.email = email;
  }

  @Override
  public Observable<ResetResponse> call(TokenData tokenData) {
    return resetWithToken(tokenData);
  }

    public Observable<ResetResponse> resetWithToken(TokenData data) {
        // Credentials go onto the shared client before the reset call is made, so they are in
        // place for it.
        owner.apiClient.setCredentials(data.getToken(), data.getSecret());
        return owner.miscService.resetPassword(email);
    }
}
