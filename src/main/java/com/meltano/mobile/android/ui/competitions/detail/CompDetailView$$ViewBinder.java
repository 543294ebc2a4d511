/*
 * Looks up the detail view's toolbar, title, tabs and pager by id and assigns them to the target's
 * fields. Every lookup is required, so a layout missing any of the four ids fails during bind, and
 * castView checks each view's type against its field. unbind nulls all four.
 */
package com.meltano.mobile.android.ui.competitions.detail;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.meltano.bfit.R;

public class CompDetailView$$ViewBinder<T extends com.meltano.mobile.android.ui.competitions.detail.CompDetailView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comp_detail_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.comp_detail_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.comp_detail_title, "field 'title'");
    target.title = finder.castView(view, R.id.comp_detail_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.comp_sliding_tabs, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.comp_sliding_tabs, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.comp_view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.comp_view_pager, "field 'viewPager'");
  }

  /**
   * After this the target's fields are null, so any code that still touches them would throw.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.title = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
