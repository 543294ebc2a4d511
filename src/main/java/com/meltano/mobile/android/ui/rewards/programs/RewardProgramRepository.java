/*
 * ProgramSource backed by RewardsService. Each load fetches the user's programs, fails the stream
 * on an embedded error, flattens and regathers the programs into one list, applies the app's
 * schedulers and delivers to the observer. Every load's subscription goes into one
 * CompositeSubscription, so unsubscribe cancels all of them together.
 */
package com.meltano.mobile.android.ui.rewards.programs;

import com.meltano.mobile.android.data.models.rewards.RewardResponse;
import com.meltano.mobile.android.data.models.rewards.UserProgram;
import com.meltano.mobile.android.network.services.RewardsService;
import com.meltano.mobile.android.util.RxSchedulers;

import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.subscriptions.CompositeSubscription;

public class RewardProgramRepository implements ProgramSource {
  private RewardsService service;
  /**
   * Once unsubscribed, an RxJava CompositeSubscription immediately unsubscribes anything added
   * later, so loads started after unsubscribe deliver nothing.
   */
  private final CompositeSubscription subscriptions = new CompositeSubscription();

  public RewardProgramRepository(RewardsService service) {
    this.service = service;
  }

  @Override
  public void loadPrograms(Observer<List<UserProgram>> receiver) {
    Observable<RewardResponse> o = service.getUserPrograms();
    // toList emits a single list only when the service observable completes. For example, two
    // responses carrying 2 and 3 programs reach the observer as one list of 5.
    subscriptions.add(o
           .doOnNext(new ResponseErrorChecker(this))
           .flatMapIterable(new ProgramListMapper(this))
           .toList()
           .compose(RxSchedulers.<List<UserProgram>>applySchedulers())
           .subscribe(receiver));
  }

  @Override
  public void unsubscribe() {
    subscriptions.unsubscribe();
  }
}
