package com.meltano.mobile.android.data;

import android.content.Context;

import com.meltano.mobile.android.ui.ActivityComponent;

/**
 * Looks up the injector that is exposed as a system service.
 */
public final class InjectorUtils {
    /**
     * Only a context whose getSystemService answers this name, the one isInjectorService checks,
     * yields an injector.
     */
    public static ActivityComponent getInjector(Context context) {
        //noinspection ResourceType
        return (ActivityComponent) context.getSystemService("com.meltano.mobile.android.injector");
    }

    /** Returns true if the given service name matches this one. */
    public static boolean isInjectorService(String name) {
        // The constant comes first, so a null name returns false.
        return "com.meltano.mobile.android.injector".equals(name);
    }
}
