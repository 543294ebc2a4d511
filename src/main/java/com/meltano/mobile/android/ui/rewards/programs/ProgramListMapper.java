/*
 * Extracts the program list from a reward response. RewardProgramRepository uses it with
 * flatMapIterable, so each program is emitted separately and then gathered back into one list by
 * toList.
 */
package com.meltano.mobile.android.ui.rewards.programs;

import com.meltano.mobile.android.data.models.rewards.RewardResponse;
import com.meltano.mobile.android.data.models.rewards.UserProgram;

import java.util.List;

import rx.functions.Func1;

class ProgramListMapper implements Func1<RewardResponse, List<UserProgram>> {
  final RewardProgramRepository repository;

  ProgramListMapper(RewardProgramRepository repository) {
    this.repository = repository;
  }

  @Override
  public List<UserProgram> call(RewardResponse response) {
    return extractPrograms(response);
  }

  public List<UserProgram> extractPrograms(RewardResponse response) {
    return response.getPrograms();
  }
}
