/*
 * Collects the modules for DaggerShapeUpComponent. Only the ShapeUpModule must be given, through
 * setModule(); build() creates the other three with defaults. The fields are package-private
 * because the component's initialize() reads them directly.
 */
package com.meltano.mobile.android;

public final class ShapeUpComponentBuilder {
    ShapeUpModule module;
    com.meltano.mobile.android.ui.UiModule uiModule;
    com.meltano.mobile.android.data.DataModule dataModule;
    com.meltano.mobile.android.network.NetworkModule networkModule;

    ShapeUpComponentBuilder() {}

    public ShapeUpComponent build() {
        // Each build() returns a new component with its own caches, though repeated calls reuse
        // the module objects stored here.
        if (module == null) {
            throw new IllegalStateException("shapeUpModule must be set");
        }
        if (uiModule == null) {
            this.uiModule = new com.meltano.mobile.android.ui.UiModule();
        }
        if (dataModule == null) {
            this.dataModule = new com.meltano.mobile.android.data.DataModule();
        }
        if (networkModule == null) {
            this.networkModule = new com.meltano.mobile.android.network.NetworkModule();
        }
        return new DaggerShapeUpComponent(this);
    }

    public ShapeUpComponentBuilder setModule(ShapeUpModule module) {
        if (module == null) {
            throw new NullPointerException("shapeUpModule");
        }
        this.module = module;
        return this;
    }

}
