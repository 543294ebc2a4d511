package com.meltano.mobile.android.ui.misc;

import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * Resets a view's transformation properties and its animator's interpolator.
 */
public final class ViewHelper {

    /**
     * Uses the measured size for the pivot, so call it after the view has been measured.
     */
    public static void clear(final View v) {

        ViewCompat.c(v, 1f);
        ViewCompat.h(v, 1f);
        ViewCompat.g(v, 1f);

        ViewCompat.b(v, 0f);
        ViewCompat.a(v, 0f);
        ViewCompat.d(v, 0f);

        ViewCompat.f(v, 0f);
        ViewCompat.e(v, 0f);

        // Integer division, e.g. a height of 101 gives a pivot of 50.
        v.setPivotY(v.getMeasuredHeight() / 2);
        ViewCompat.i(v, v.getMeasuredWidth() / 2);

        ViewCompat.q(v).a((Interpolator) null);
    }
}
