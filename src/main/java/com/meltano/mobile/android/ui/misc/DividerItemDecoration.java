/*
 * Draws the theme's listDivider drawable after each visible RecyclerView child and reserves room
 * for it: getItemOffsets adds the divider's intrinsic height below each row (vertical) or its
 * width to the right (horizontal), and onDraw paints the drawable into that gap. Drawable,
 * orientation, padding and direction are fixed at construction, and a theme without a divider
 * makes both methods do nothing.
 */
package com.meltano.mobile.android.ui.misc;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Draws the theme's list divider between the rows of a {@link RecyclerView}. The padding insets
 * the divider from the row's start edge (the right edge when the layout is right-to-left).
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int orientation;
    private final int padding;
    private final boolean rtl;

    public DividerItemDecoration(Context context, int orientation, float padding, boolean rtl) {
        final TypedArray a = context.obtainStyledAttributes(new int[] { android.R.attr.listDivider });
        this.divider = a.getDrawable(0);
        a.recycle();
        this.orientation = orientation;
        // The float padding is truncated, not rounded: 15.9 becomes 15.
        this.padding = (int) padding;
        this.rtl = rtl;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        for (int i = 0, count = parent.getChildCount(); i < count; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Any orientation other than LinearLayout.VERTICAL is drawn as horizontal.
            if (orientation == LinearLayout.VERTICAL) {
                // Example: parent width 400 with no padding and padding 16 gives a divider from 16
                // to 400 left-to-right, and from 0 to 384 when rtl is true.
                final int left = parent.getPaddingLeft() + (rtl ? 0 : padding);
                final int right = parent.getWidth() - parent.getPaddingRight() - (rtl ? padding : 0);
                // The divider starts below the child's bottom margin, inside the space
                // getItemOffsets reserved.
                final int top = child.getBottom() + params.bottomMargin;
                divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            } else {
                // Horizontal dividers are inset by padding only at the top, and rtl has no effect
                // on them.
                final int top = parent.getPaddingTop() + padding;
                final int bottom = parent.getHeight() - parent.getPaddingBottom();
                final int left = child.getRight() + params.rightMargin;
                divider.setBounds(left, top, left + divider.getIntrinsicWidth(), bottom);
            }
            // The single drawable is re-bounded and drawn once per child, so every visible row,
            // the last included, gets a divider.
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        if (orientation == LinearLayout.VERTICAL) {
            // Space is added only at the bottom or right, matching where onDraw paints.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
