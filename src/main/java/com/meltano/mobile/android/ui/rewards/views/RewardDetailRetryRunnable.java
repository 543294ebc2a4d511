package com.meltano.mobile.android.ui.rewards.views;

/**
 * Calls activity.setupTabs again each time it runs. Instances come only from create.
 */
final class RewardDetailRetryRunnable implements Runnable {

    private final RewardDetailActivity activity;

    private RewardDetailRetryRunnable(RewardDetailActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(RewardDetailActivity activity) {
        return new RewardDetailRetryRunnable(activity);
    }

    @Override
    public void run() {
        activity.setupTabs();
    }
}
