/*
 * Success callback of the presenter's observer: it stores the delivered list on the presenter,
 * then switches the screen from loading to showing programs. It writes the package-private
 * programs field, so it must stay in the presenter's package.
 */
package com.meltano.mobile.android.ui.rewards.presenter;

import com.meltano.mobile.android.data.models.rewards.UserProgram;

import java.util.List;

import rx.functions.Action1;

class ProgramsLoadedAction implements Action1<List<UserProgram>> {
  final DefaultRewardsPresenter presenter;

  ProgramsLoadedAction(DefaultRewardsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(List<UserProgram> programs) {
    showPrograms(programs);
  }

  public void showPrograms(List<UserProgram> programs) {
    // The list is stored before the screen is updated, so presenter.programs always matches what
    // was last shown.
    presenter.programs = programs;
    presenter.value.hideLoading();
    presenter.value.hideError();
    presenter.value.showPrograms(presenter.programs);
  }
}
