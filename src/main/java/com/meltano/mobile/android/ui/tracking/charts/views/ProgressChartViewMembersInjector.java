/*
 * Fills the injectable fields of a progress chart view. The LinearLayout members go first through
 * the parent injector, then the activity and presenter fields come from their providers. The three
 * collaborators are fixed at construction, and create is a static shortcut for the constructor.
 */
package com.meltano.mobile.android.ui.tracking.charts.views;

import android.widget.LinearLayout;

import com.meltano.mobile.android.ui.tracking.charts.presenter.ProgressPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ProgressChartViewMembersInjector implements MembersInjector<ProgressChartViewImplementation> {
    private final MembersInjector<LinearLayout> layoutInjector;
    private final Provider<ProgressActivity> activityProvider;
    private final Provider<ProgressPresenter> presenterProvider;

    public ProgressChartViewMembersInjector(MembersInjector<LinearLayout> layoutInjector, Provider<ProgressActivity> activityProvider, Provider<ProgressPresenter> presenterProvider) {
        // These asserts only run with assertions enabled; otherwise a null collaborator shows up
        // later as a NullPointerException inside injectMembers.
        assert layoutInjector != null;
        this.layoutInjector = layoutInjector;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public void injectMembers(ProgressChartViewImplementation chartView) {
        if (chartView == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            this.layoutInjector.injectMembers(chartView);
            // Each injection calls get once on each provider, and whether that yields a shared or
            // a new object is up to the provider.
            chartView.activity = this.activityProvider.get();
            chartView.presenter = this.presenterProvider.get();
        }
    }

    public static MembersInjector<ProgressChartViewImplementation> create(MembersInjector<LinearLayout> layoutInjector, Provider<ProgressActivity> activityProvider, Provider<ProgressPresenter> presenterProvider) {
        return new ProgressChartViewMembersInjector(layoutInjector, activityProvider, presenterProvider);
    }
}
