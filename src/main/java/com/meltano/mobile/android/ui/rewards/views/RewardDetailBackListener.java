package com.meltano.mobile.android.ui.rewards.views;

import android.view.View;

/**
 * Forwards clicks to activity.onNavigationClick. The private constructor leaves create as the only way
 * to get one.
 */
final class RewardDetailBackListener implements View.OnClickListener {

    private final RewardDetailActivity activity;

    private RewardDetailBackListener(RewardDetailActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(RewardDetailActivity activity) {
        return new RewardDetailBackListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.onNavigationClick(view);
    }
}
