/*
 * Holds the ShapeUpApp given at construction and hands it back from provideApplication().
 */
package com.meltano.mobile.android;

import android.app.Application;

import javax.inject.Singleton;

/**
 * Provides the {@link Application} as an application-level dependency.
 */
public final class ShapeUpModule {

    private final ShapeUpApp application;

    public ShapeUpModule(final ShapeUpApp application) {
        this.application = application;
    }

    /**
     * A null application here makes the generated factory throw NullPointerException.
     */
    @Singleton
    Application provideApplication() {
        return application;
    }

}
