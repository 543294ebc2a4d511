package com.meltano.mobile.android.ui.categories.views;

/**
 * What the category list presenter drives on its screen.
 */
public interface CategoryListView {
    void showCategories();

    void hideCategories();

    void showError();

    void hideError();

    void onSessionExpired();

    void showLoading();

    void hideLoading();
}
