/*
 * Builds the chart presenter by fetching a source from its provider and handing it to the module's
 * presenter method, rejecting a null result with a NullPointerException. get simply delegates, so
 * every call asks the provider again and builds a fresh presenter.
 */
package com.meltano.mobile.android.ui.tracking.charts.views;

import dagger.internal.Factory;

import com.meltano.mobile.android.ui.tracking.charts.presenter.ProgressPresenter;
import com.meltano.mobile.android.ui.tracking.charts.source.ProgressSource;

import javax.inject.Provider;

public final class ProgressModuleChartPresenterFactory implements Factory<ProgressPresenter> {
    private final ProgressModule module;
    private final Provider<ProgressSource> chartServiceProvider;

    public ProgressModuleChartPresenterFactory(ProgressModule module, Provider<ProgressSource> chartServiceProvider) {
        // These asserts only fire with assertions enabled.
        assert module != null;
        this.module = module;
        assert chartServiceProvider != null;
        this.chartServiceProvider = chartServiceProvider;
    }

    public ProgressPresenter get() {
        return provideChartPresenter();
    }

    public static Factory<ProgressPresenter> create(ProgressModule progressModule, Provider<ProgressSource> chartServiceProvider) {
        return new ProgressModuleChartPresenterFactory(progressModule, chartServiceProvider);
    }

    public ProgressPresenter provideChartPresenter() {
        // The source provider is queried here on each call, not once at construction.
        ProgressPresenter result = this.module.provideChartPresenter(this.chartServiceProvider.get());

        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return result;
        }
    }
}
