package com.meltano.mobile.android.ui.rewards;

import com.meltano.mobile.android.network.services.RewardsService;
import com.meltano.mobile.android.ui.rewards.presenter.DefaultRewardsPresenter;
import com.meltano.mobile.android.ui.rewards.presenter.RewardsPresenter;
import com.meltano.mobile.android.ui.rewards.programs.ProgramSource;
import com.meltano.mobile.android.ui.rewards.programs.RewardProgramRepository;
import com.meltano.mobile.android.ui.rewards.views.RewardsIndexScreen;

/**
 * Module that provides the rewards api and presenter
 */
public class RewardsModule {

  /**
   * View contract given at construction
   */
  private RewardsIndexScreen viewContract;

  /**
   * Construct a new module with view controller contract
   * @param viewContract of the rewards index screen.
   */
  public RewardsModule(RewardsIndexScreen viewContract) {
    this.viewContract = viewContract;
  }

  /**
   * Provide the api for the presenter, backed by a {@link RewardProgramRepository}.
   * @param service used by the repository.
   * @return {@link ProgramSource} for the given service
   */
  public ProgramSource provideRewardsApi(RewardsService service) {
    // Each call builds a new repository around the given service, and the module keeps no
    // instance. Any reuse is up to the caller.
    return new RewardProgramRepository(service);
  }

  /**
   * Create the presenter for rewards module.
   * @param rewardsApi used by the presenter.
   * @return a new {@link DefaultRewardsPresenter} for the given api
   */
  public RewardsPresenter provideRewardsPresenter(ProgramSource rewardsApi) {
    // Each call also builds a new presenter. It uses the api passed in, not one made by this
    // module.
    return new DefaultRewardsPresenter(rewardsApi);
  }
}
