/*
 * Builds the app's component with a ShapeUpModule wrapping the given application;
 * ShapeUpApp.initComponent() calls it once.
 */
package com.meltano.mobile.android;

public final class ShapeUpComponentFactory {

    public static ShapeUpComponent createComponent(final ShapeUpApp application) {
        return DaggerShapeUpComponent.builder()
                        .setModule(new ShapeUpModule(application))
                        .build();
    }

}
