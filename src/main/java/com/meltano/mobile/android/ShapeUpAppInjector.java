package com.meltano.mobile.android;

/**
 * Interface to implement for the {@link ShapeUpComponent}
 * to have it inject dependencies into {@link ShapeUpApp}.
 */
public interface ShapeUpAppInjector {

    /**
     * Call this before the target reads its injected fields, which stay null until then.
     */
    void inject(ShapeUpApp target);

}
