/*
 * Exposes an enum's constants, in declaration order, as list rows; positions index the array taken
 * once at construction and double as item ids. Subclasses still supply newView, which must produce
 * a TextView because bindView casts to one.
 */
package com.meltano.mobile.android.ui.misc;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Lists the constants of an enum, one row each, showing each constant's toString().
 */
public abstract class EnumAdapter<T extends Enum<T>> extends BindableAdapter<T> {

    private final T[] items;

    public EnumAdapter(Context context, Class<T> enumType) {
        super(context);
        this.items = enumType.getEnumConstants();
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public T getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void bindView(T item, int position, View view) {
        ((TextView) view).setText(item.toString());
    }
}
