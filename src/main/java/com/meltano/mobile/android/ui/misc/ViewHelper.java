/*
 * Returns a view to an untransformed state: full opacity, unit scale, no translation or rotation,
 * pivot at its center, and no interpolator on its ViewCompat animator.
 */
package com.meltano.mobile.android.ui.misc;

import android.support.v4.view.ViewCompat;
import android.view.View;

/**
 * Resets a view's transformation properties and its animator's interpolator.
 */
public final class ViewHelper {

    public static void clear(final View v) {

        ViewCompat.setAlpha(v, 1f);
        ViewCompat.setScaleY(v, 1f);
        ViewCompat.setScaleX(v, 1f);

        ViewCompat.setTranslationY(v, 0f);
        ViewCompat.setTranslationX(v, 0f);
        ViewCompat.setRotation(v, 0f);

        ViewCompat.setRotationY(v, 0f);
        ViewCompat.setRotationX(v, 0f);

        // Integer division, so an odd size such as 101 puts the pivot at 50.
        v.setPivotY(v.getMeasuredHeight() / 2);
        ViewCompat.setPivotX(v, v.getMeasuredWidth() / 2);

        ViewCompat.animate(v).setInterpolator(null);
    }
}
