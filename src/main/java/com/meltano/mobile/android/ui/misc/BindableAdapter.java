/*
 * Base for list adapters in which getView creates a row only when the list offers no recycled one,
 * then always fills it through bindView with the item at that position. Subclasses supply getItem,
 * newView and bindView plus BaseAdapter's count and id methods; the inflater is built once from
 * the constructor's context and handed to every newView call.
 */
package com.meltano.mobile.android.ui.misc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * A list adapter that splits row creation ({@link #newView}) from filling a row
 * ({@link #bindView}), so rows can be recycled.
 */
public abstract class BindableAdapter<T> extends BaseAdapter {

    private final Context context;
    private final LayoutInflater inflater;

    public BindableAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public Context getContext() {
        return context;
    }

    @Override
    public abstract T getItem(int position);

    public abstract View newView(LayoutInflater inflater, int position, ViewGroup container);

    public abstract void bindView(T item, int position, View view);

    @Override
    public final View getView(int position, View view, ViewGroup container) {
        // A null view means there is nothing to recycle; a recycled view is reused as it is, so
        // bindView must overwrite everything a previous item set.
        if (view == null) {
            view = newView(inflater, position, container);
        }
        bindView(getItem(position), position, view);
        return view;
    }
}
