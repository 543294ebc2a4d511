/*
 * Turns a RewardsModule and a RewardsService provider into a Dagger factory for ProgramSource.
 * Each call pulls a service and passes it to the module, which builds a new
 * RewardProgramRepository around it. Caching is left to the caller, and RewardsIndexComponent
 * wraps this factory in DoubleCheck.
 */
package com.meltano.mobile.android.ui.rewards;

import com.meltano.mobile.android.network.services.RewardsService;
import com.meltano.mobile.android.ui.rewards.programs.ProgramSource;

import javax.inject.Provider;

/**
 * Supplies the {@link ProgramSource} built by a {@link RewardsModule}.
 */
public final class RewardsApiProvider implements dagger.internal.Factory {
  private final RewardsModule module;
  private final Provider<RewardsService> service;

  public RewardsApiProvider(RewardsModule module, Provider<RewardsService> service) {
    // Assertions only run with -ea, so without them null inputs surface later as a
    // NullPointerException in provideRewardsApi.
    assert module != null;
    this.module = module;
    assert service != null;
    this.service = service;
  }

  @Override
  public Object get() {
    return provideRewardsApi();
  }

  public ProgramSource provideRewardsApi() {
    // service.get() is called on every provision, so an uncached factory would create a fresh
    // repository each time.
    ProgramSource provided = module.provideRewardsApi(service.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static dagger.internal.Factory<ProgramSource> create(RewardsModule module,
      Provider<RewardsService> service) {
    return new RewardsApiProvider(module, service);
  }
}
