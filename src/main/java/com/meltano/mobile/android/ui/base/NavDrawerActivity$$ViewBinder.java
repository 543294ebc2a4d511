/*
 * Binds NavDrawerActivity's drawer layout, drawer view and version text from required view ids,
 * and wires the feedback button to leaveFeedback through a debounced click listener.
 */
package com.meltano.mobile.android.ui.base;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meltano.bfit.R;
import com.meltano.mobile.android.ui.main.NavDrawerView;
import com.meltano.mobile.android.ui.misc.CustomFontTextView;

public class NavDrawerActivity$$ViewBinder<T extends NavDrawerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Required lookups, so a missing id fails binding instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.main_drawer_layout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.main_drawer_layout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.main_drawer, "field 'drawer'");
    target.drawer = finder.castView(view, R.id.main_drawer, "field 'drawer'");
    view = finder.findRequiredView(source, R.id.version_text, "field 'version'");
    target.version = finder.castView(view, R.id.version_text, "field 'version'");
    view = finder.findRequiredView(source, R.id.leave_feedback_button, "method 'leaveFeedback'");
    // DebouncingOnClickListener drops rapid repeat taps, so leaveFeedback is not fired several
    // times in a row.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.leaveFeedback();
        }
      });
  }

  /**
   * Only the three fields are cleared; the click listener set in bind stays on the feedback button
   * view.
   */
  @Override public void unbind(T target) {
    target.drawerLayout = null;
    target.drawer = null;
    target.version = null;
  }
}
