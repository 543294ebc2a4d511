package com.meltano.mobile.android.ui.rewards;

import com.meltano.mobile.android.ui.rewards.views.RewardsIndexView;

/**
 * Interface to inject views that located inside the component.
 */
public interface RewardsIndexInjector {

  /**
   * RewardsIndexComponent implements this by passing the view to its members injector.
   */
  void inject(RewardsIndexView rewardsIndexView);
}
