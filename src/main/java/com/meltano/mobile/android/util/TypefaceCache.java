/*
 * Caches typefaces loaded from assets by path in a static table so each font file is read once; a
 * blank path or a failed load returns null.
 */
package com.meltano.mobile.android.util;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public final class TypefaceCache {

    private static final Hashtable<String, Typeface> typefaceCache = new Hashtable<>();

    public static Typeface getTypeface(String assetPath, Context context) {
        if (StringUtils.isBlank(assetPath)) {
            return null;
        } else {
            Typeface typeface = typefaceCache.get(assetPath);
            if (typeface == null) {
                try {
                    typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
                } catch (Exception e) {
                    timber.log.Timber.e(e, "Unknown font %s", assetPath);
                    // Failures are not stored, so a bad path is retried and logged on every call.
                    return null;
                }
                typefaceCache.put(assetPath, typeface);
            }
            return typeface;
        }
    }
}
