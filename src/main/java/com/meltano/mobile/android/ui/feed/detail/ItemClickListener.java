/*
 * Callback taking the single item a user selected in a list.
 */
package com.meltano.mobile.android.ui.feed.detail;

public interface ItemClickListener<T> {
    void onSelected(final T item);
}
