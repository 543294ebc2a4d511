/*
 * Side-effect step for the validation stream that casts each emitted item to Verify and hands it
 * to the presenter's handleVerify, whose exceptions end the stream with an error.
 */
package com.meltano.mobile.android.ui.launch;

import com.meltano.mobile.android.data.models.Verify;

import rx.functions.Action1;

final class VerifyAction implements Action1 {
  private final LaunchPresenterImpl presenter;

  private VerifyAction(LaunchPresenterImpl presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(LaunchPresenterImpl presenter) {
    return new VerifyAction(presenter);
  }

  @Override public void call(Object model) {
    presenter.handleVerify((Verify) model);
  }
}
