package com.meltano.mobile.android.ui.misc;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * This item decorator determines the spacing between cells of a {@link RecyclerView}.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public SpacingItemDecoration(int space) {

        this.space = space;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Both sides get the full space, so neighbouring items end up 2 * space apart, e.g. 8
        // gives 16. Top and bottom are left unchanged.
        outRect.left = space;
        outRect.right = space;
    }
}
