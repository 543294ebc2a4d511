/*
 * Replaces Glide's default memory cache with an LRU cache of fixed size.
 */
package com.meltano.mobile.android;

import android.content.Context;

import com.bumptech.glide.integration.okhttp.OkHttpGlideModule;
import com.bumptech.glide.load.engine.cache.LruResourceCache;

public class ShapeUpGlideModule extends OkHttpGlideModule {

    /**
     * Uses decimal megabytes, so 50 × 1,000,000 = 50,000,000 bytes, which fits in an int.
     */
    static final int memoryCacheSize = (int) com.jakewharton.byteunits.DecimalByteUnit.MEGABYTES.toBytes(50L);

    @Override
    public void applyOptions(Context context, com.bumptech.glide.GlideBuilder builder) {
        builder.setMemoryCache(new LruResourceCache(memoryCacheSize));
    }
}
