/*
 * Serves as the doOnNext step of the reset chain, and responses without an error pass through
 * untouched.
 */
package com.meltano.mobile.android.ui.password;

import com.meltano.mobile.android.data.models.ResetResponse;

import rx.functions.Action1;

// Turns an error carried in the response into a stream error
class ResetErrorAction implements Action1<ResetResponse> {
  final PasswordResetUseCaseImpl owner;

  ResetErrorAction(PasswordResetUseCaseImpl owner) {
    this.owner = owner;
  }

  @Override
  public void call(ResetResponse resetResponse) {
    checkError(resetResponse);
  }

    public void checkError(ResetResponse response) {
        if (response.getError() != null) {
            // The thrown message is the error detail, which PasswordPresenterImpl shows on the
            // email field.
            throw new RuntimeException(response.getError().getErrorDetail());
        }
    }
}
