/*
 * A vertical drawer panel that appends entries inflated from main_drawer_item and can trigger the
 * first of them. items keeps the entries in insertion order, while child indices run one ahead of
 * list indices.
 */
package com.meltano.mobile.android.ui.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.meltano.bfit.R;

import java.util.ArrayList;
import java.util.List;

public final class NavDrawerView extends LinearLayout {
    private List<NavDrawerView$Item> items = new ArrayList<>();

    public NavDrawerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // As a clickable view, the panel consumes touches so they do not reach views behind it.
        setClickable(true);
    }

    public void selectFirstItem() {
        // Throws IndexOutOfBoundsException if no item has been added yet. Otherwise it runs the
        // first item's click listener as if it had been tapped.
        items.get(0).callOnClick();
    }

    public void addItem(int icon, int title, View.OnClickListener listener) {
        NavDrawerView$Item item = (NavDrawerView$Item) LayoutInflater.from(getContext())
                .inflate(R.layout.main_drawer_item, this, false);
        item.setText(title);
        item.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        item.setOnClickListener(listener);
        // Example: with two items already added, the third goes at child index 3.
        addView(item, items.size() + 1);   // 1 extra view precedes the items
        items.add(item);
    }
}
