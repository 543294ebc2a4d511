/*
 * Drives the rewards index screen by putting it into a loading state and asking the ProgramSource
 * to deliver programs to one observer. That observer is built once in the constructor: success
 * goes through ProgramsLoadedAction and errors go through PresenterErrorAction to handleError. The
 * last loaded list is kept in programs and dropped on error. The screen is the inherited value
 * field, which must be set before loadPrograms or any callback runs.
 */
package com.meltano.mobile.android.ui.rewards.presenter;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.models.rewards.UserProgram;
import com.meltano.mobile.android.network.NetworkException;
import com.meltano.mobile.android.ui.rewards.programs.ProgramSource;

import java.util.List;

import rx.Observer;
import rx.observers.Observers;

public class DefaultRewardsPresenter extends RewardsPresenter {
  private Observer<List<UserProgram>> observer;
  private ProgramSource source;
  List<UserProgram> programs;

  public DefaultRewardsPresenter(ProgramSource source) {
    this.source = source;
    this.observer = Observers.create(new ProgramsLoadedAction(this), PresenterErrorAction.create(this));
  }

  /**
   * A NetworkException, such as the unauthorized one from ResponseErrorChecker, is reported as an
   * expired session. Any other failure shows the generic rewards error text. Both branches drop
   * the cached list.
   */
  void handleError(Throwable throwable) {
    if (throwable instanceof NetworkException) {
      programs = null;
      value.hideLoading();
      value.hideList();
      value.onSessionExpired();
    } else {
      programs = null;
      value.hideLoading();
      value.hideList();
      value.showError(R.string.error_rewards_program);
    }
  }

  @Override
  public void loadPrograms() {
    value.hideError();
    value.hideList();
    value.showLoading();
    source.loadPrograms(observer);
  }

  @Override
  public void clear() {
    super.clear();
    source.unsubscribe();
  }
}
