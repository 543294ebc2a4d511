/*
 * Turns an error carried inside a reward response into a thrown exception. The stream then fails,
 * and the observer's error path runs instead of the success path.
 */
package com.meltano.mobile.android.ui.rewards.programs;

import com.meltano.mobile.android.data.models.rewards.RewardResponse;
import com.meltano.mobile.android.network.MessageException;
import com.meltano.mobile.android.network.NetworkException;

import rx.functions.Action1;

class ResponseErrorChecker implements Action1<RewardResponse> {
  final RewardProgramRepository repository;

  ResponseErrorChecker(RewardProgramRepository repository) {
    this.repository = repository;
  }

  @Override
  public void call(RewardResponse response) {
    checkErrors(response);
  }

  public void checkErrors(RewardResponse response) {
    // A response without an error passes through untouched.
    if (response.getError() != null) {
      String errorDetail = response.getError().getErrorDetail();
      // Any detail containing "authorized", including "unauthorized", becomes NetworkException,
      // which the presenter treats as an expired session. Every other error becomes
      // MessageException. The detail is assumed non-null.
      if (errorDetail.contains("authorized")) {
        throw new NetworkException("Unauthorized");
      }
      throw new MessageException("Error");
    }
  }
}
