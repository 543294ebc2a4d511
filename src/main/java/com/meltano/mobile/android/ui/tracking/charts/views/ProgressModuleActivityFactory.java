/*
 * Supplies the progress activity stored in the module and fails fast with a NullPointerException
 * when the module holds none, so a null activity given to ProgressModule surfaces at injection
 * rather than at construction.
 */
package com.meltano.mobile.android.ui.tracking.charts.views;

import dagger.internal.Factory;

public final class ProgressModuleActivityFactory implements Factory<ProgressActivity> {
    private final ProgressModule module;

    public ProgressModuleActivityFactory(ProgressModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * get and provideActivity return the same value.
     */
    public ProgressActivity get() {
        return provideActivity();
    }

    public static Factory<ProgressActivity> create(ProgressModule progressModule) {
        return new ProgressModuleActivityFactory(progressModule);
    }

    public ProgressActivity provideActivity() {
        ProgressActivity result = module.getActivity();

        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return result;
        }
    }
}
