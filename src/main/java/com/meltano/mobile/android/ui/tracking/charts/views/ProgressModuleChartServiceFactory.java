/*
 * Builds the chart data source by taking a tracking service from its provider and passing it to
 * the module, which wraps it in a new source; a null result is rejected with a
 * NullPointerException.
 */
package com.meltano.mobile.android.ui.tracking.charts.views;

import dagger.internal.Factory;

import com.meltano.mobile.android.network.services.TrackingService;
import com.meltano.mobile.android.ui.tracking.charts.source.ProgressSource;

import javax.inject.Provider;

public final class ProgressModuleChartServiceFactory implements Factory<ProgressSource> {
    private final ProgressModule module;
    private final Provider<TrackingService> trackingServiceProvider;

    public ProgressModuleChartServiceFactory(ProgressModule module, Provider<TrackingService> trackingServiceProvider) {
        // With assertions disabled these checks are skipped, and a null collaborator fails only on
        // the first get.
        assert module != null;
        this.module = module;
        assert trackingServiceProvider != null;
        this.trackingServiceProvider = trackingServiceProvider;
    }

    /**
     * This delegates, so every get makes a new source around whatever service the provider returns
     * at that moment.
     */
    public ProgressSource get() {
        return provideChartService();
    }

    public static Factory<ProgressSource> create(ProgressModule progressModule, Provider<TrackingService> trackingServiceProvider) {
        return new ProgressModuleChartServiceFactory(progressModule, trackingServiceProvider);
    }

    public ProgressSource provideChartService() {
        ProgressSource result = this.module.provideChartService(this.trackingServiceProvider.get());

        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return result;
        }
    }
}
