/*
 * Turns a RewardsModule and a ProgramSource provider into a Dagger factory for RewardsPresenter.
 * Each call pulls a ProgramSource and hands it to the module, which returns a new
 * DefaultRewardsPresenter. RewardsIndexComponent caches both this factory and its source, so in
 * practice one presenter is built per component.
 */
package com.meltano.mobile.android.ui.rewards;

import com.meltano.mobile.android.ui.rewards.presenter.RewardsPresenter;
import com.meltano.mobile.android.ui.rewards.programs.ProgramSource;

import javax.inject.Provider;

/**
 * Supplies the {@link RewardsPresenter} built by a {@link RewardsModule}.
 */
public final class RewardsPresenterProvider implements dagger.internal.Factory {
  private final RewardsModule module;
  private final Provider<ProgramSource> source;

  public RewardsPresenterProvider(RewardsModule module, Provider<ProgramSource> source) {
    // Checked only when assertions are enabled; otherwise a null module or source fails in
    // providePresenter instead.
    assert module != null;
    this.module = module;
    assert source != null;
    this.source = source;
  }

  @Override
  public Object get() {
    return providePresenter();
  }

  public RewardsPresenter providePresenter() {
    // source.get() is called first. If the source is itself cached, every presenter built here
    // shares that one ProgramSource.
    RewardsPresenter provided = module.provideRewardsPresenter(source.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static dagger.internal.Factory<RewardsPresenter> create(RewardsModule module,
      Provider<ProgramSource> source) {
    return new RewardsPresenterProvider(module, source);
  }
}
