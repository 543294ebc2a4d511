/*
 * Supplies the Gson built by DataModule.provideGson, calling it on every get() and turning a null
 * result into a NullPointerException because the provide method is not marked @Nullable.
 */
package com.meltano.mobile.android.data;

import com.google.gson.Gson;

import dagger.internal.Factory;

public final class GsonFactory implements Factory<Gson> {
    private final DataModule module;

    public GsonFactory(DataModule module) {
        assert module != null;
        this.module = module;
    }

    @Override public Gson get() {
        Gson receiver = module.provideGson();
        if (receiver == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return receiver;
    }

    public static Factory<Gson> create(DataModule module) {
        return new GsonFactory(module);
    }
}
