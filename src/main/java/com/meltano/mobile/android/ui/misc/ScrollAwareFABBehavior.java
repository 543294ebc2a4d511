/*
 * Hides a floating action button while content in a CoordinatorLayout scrolls down and shows it
 * again when it scrolls up. onNestedScroll picks the direction from dyConsumed and calls
 * animateOut or animateIn; the isAnimatingOut flag, set and cleared by the hide animation's
 * listeners, keeps a hide from restarting while one runs. On API 14 and above scale and alpha are
 * animated with a property animator; below that, view animations from resources are used.
 */
package com.meltano.mobile.android.ui.misc;

import android.content.Context;
import android.os.Build;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import com.meltano.bfit.R;

public class ScrollAwareFABBehavior extends FloatingActionButton.Behavior {

    private static final Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();
    boolean isAnimatingOut = false;

    /**
     * CoordinatorLayout needs this two-argument constructor to create a behavior named in a layout
     * attribute; the arguments are unused.
     */
    public ScrollAwareFABBehavior(Context context, AttributeSet attrs) {
        super();
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child,
                                       View directTargetChild, View target, int nestedScrollAxes) {
        // Returning true registers for the later scroll callbacks; only an axis value exactly
        // equal to vertical is accepted here, others defer to the parent class.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child,
                               View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        timber.log.Timber.d("dyConsumed: %d", dyConsumed);
        timber.log.Timber.d("VISIBLE = 0, INVISIBLE = 4, GONE = 8;\tvisibility: %d", child.getVisibility());

        // Positive dyConsumed means the content moved toward its end. Visibility becomes GONE only
        // when the hide finishes, so an upward scroll during hiding does not trigger animateIn.
        if (dyConsumed > 0 && !this.isAnimatingOut && child.getVisibility() == View.VISIBLE) {
            // User scrolled down and the FAB is currently visible -> hide the FAB
            animateOut(child);
        } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
            // User scrolled up and the FAB is currently not visible -> show the FAB
            animateIn(child);
        }
    }

    // Shrinks and fades the FAB out, then hides it
    private void animateOut(final FloatingActionButton button) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // withLayer renders through a hardware layer for the length of the animation.
            ViewCompat.animate(button).scaleX(0.0F).scaleY(0.0F).alpha(0.0F).setInterpolator(INTERPOLATOR).withLayer()
                    .setListener(new ViewPropertyAnimatorListener() {
                        public void onAnimationStart(View view) {
                            ScrollAwareFABBehavior.this.isAnimatingOut = true;
                        }

                        public void onAnimationCancel(View view) {
                            ScrollAwareFABBehavior.this.isAnimatingOut = false;
                        }

                        public void onAnimationEnd(View view) {
                            ScrollAwareFABBehavior.this.isAnimatingOut = false;
                            // Setting GONE at the end is what later lets an upward scroll see the
                            // button as not visible and show it again.
                            view.setVisibility(View.GONE);
                        }
                    }).start();
        } else {
            // Path for older API levels, with a 200 ms duration set in code.
            Animation anim = AnimationUtils.loadAnimation(button.getContext(), R.anim.fab_out);
            anim.setInterpolator(INTERPOLATOR);
            anim.setDuration(200L);
            anim.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                    ScrollAwareFABBehavior.this.isAnimatingOut = true;
                }

                public void onAnimationEnd(Animation animation) {
                    ScrollAwareFABBehavior.this.isAnimatingOut = false;
                    button.setVisibility(View.GONE);
                }

                public void onAnimationRepeat(Animation animation) {
                }
            });
            button.startAnimation(anim);
        }

    }

    // Shows the FAB and grows and fades it back in
    private void animateIn(FloatingActionButton button) {
        // Made visible first so the grow-and-fade is drawn; scale and alpha run from wherever the
        // hide left them back to 1.
        button.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            ViewCompat.animate(button).scaleX(1.0F).scaleY(1.0F).alpha(1.0F).setInterpolator(INTERPOLATOR)
                    .withLayer().setListener(null).start();
        } else {
            Animation anim = AnimationUtils.loadAnimation(button.getContext(), R.anim.fab_in);
            anim.setDuration(200L);
            anim.setInterpolator(INTERPOLATOR);
            button.startAnimation(anim);
        }

    }
}
