package com.meltano.mobile.android.ui.categories.views;

/**
 * Operations the edit screen exposes for progress, errors, an expired session and closing.
 */
public interface EditCategoryView {
    void closeScreen();

    void showProgress();

    void showError();

    void onSessionExpired();

    void hideProgress();
}
