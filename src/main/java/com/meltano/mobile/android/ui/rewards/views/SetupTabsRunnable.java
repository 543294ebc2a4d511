/*
 * A Runnable that calls activity.setupTabs when run. The private constructor makes create the only
 * way to get one.
 */
package com.meltano.mobile.android.ui.rewards.views;

final class SetupTabsRunnable implements Runnable {

    private final RewardDetailActivity activity;

    private SetupTabsRunnable(RewardDetailActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(RewardDetailActivity activity) {
        return new SetupTabsRunnable(activity);
    }

    @Override
    public void run() {
        activity.setupTabs();
    }
}
