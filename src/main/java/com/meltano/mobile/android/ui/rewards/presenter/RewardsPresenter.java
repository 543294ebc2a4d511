/*
 * Abstract contract for the rewards index: a holder of a RewardsIndexScreen that can be told to
 * load programs.
 */
package com.meltano.mobile.android.ui.rewards.presenter;

import com.meltano.mobile.android.ui.base.ValueHolder;
import com.meltano.mobile.android.ui.rewards.views.RewardsIndexScreen;

public abstract class RewardsPresenter extends ValueHolder<RewardsIndexScreen> {
  public abstract void loadPrograms();
}
