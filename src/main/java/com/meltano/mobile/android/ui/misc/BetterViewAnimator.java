/*
 * Lets callers switch a ViewAnimator's visible child by view id rather than by index, scanning the
 * children for the first matching id.
 */
package com.meltano.mobile.android.ui.misc;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewAnimator;

/**
 * A {@link ViewAnimator} whose shown child is picked by the child's view id.
 */
public class BetterViewAnimator extends ViewAnimator {

    public BetterViewAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only the first child with a matching id counts, and setDisplayedChild is skipped when that
     * child is already shown; an id that no child has throws IllegalArgumentException.
     */
    public void setDisplayedChildId(int id) {
        for (int i = 0, count = getChildCount(); i < count; i++) {
            if (getChildAt(i).getId() == id) {
                if (getDisplayedChild() != i) {
                    setDisplayedChild(i);
                }
                return;
            }
        }
        throw new IllegalArgumentException("No view with id " + id);
    }
}
