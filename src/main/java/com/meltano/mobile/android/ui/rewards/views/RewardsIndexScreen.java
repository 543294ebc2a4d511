/*
 * Actions a rewards index screen offers for showing programs, loading state, errors and session
 * expiry. RewardsIndexView implements them.
 */
package com.meltano.mobile.android.ui.rewards.views;

import com.meltano.mobile.android.data.models.rewards.UserProgram;

import java.util.List;

public interface RewardsIndexScreen {

    void showPrograms(List<UserProgram> programs);
    void hideList();
    void showLoading();
    void hideLoading();
    void showError(int errorStringId);
    void onSessionExpired();
    void hideError();
}
