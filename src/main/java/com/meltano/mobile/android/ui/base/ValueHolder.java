/*
 * Holds one public mutable value that setValue replaces and clear resets to null.
 */
package com.meltano.mobile.android.ui.base;

public abstract class ValueHolder<T> {

    public T value;

    public void setValue(T value) {
        this.value = value;
    }

    public void clear() {
        this.value = null;
    }
}
