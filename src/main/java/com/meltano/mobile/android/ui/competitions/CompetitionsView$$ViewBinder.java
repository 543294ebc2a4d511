/*
 * Connects CompetitionsView's @Bind fields and its error-button click to views found in the
 * source. bind() looks up each id with findRequiredView, which fails naming the quoted field if
 * the view is missing, then casts the view to the field's type. unbind() sets the five fields back
 * to null.
 */
package com.meltano.mobile.android.ui.competitions;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.meltano.bfit.R;
import com.meltano.mobile.android.ui.misc.BetterViewAnimator;
import com.meltano.mobile.android.ui.misc.CustomFontTextView;

public class CompetitionsView$$ViewBinder<T extends CompetitionsView> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    // The fields are package-visible, so this class in the same package can assign them directly.
    target.toolbar = finder.<Toolbar>castView((View) finder.findRequiredView(source, R.id.top_toolbar, "field 'toolbar'"), R.id.top_toolbar, "field 'toolbar'");
    target.title = finder.<CustomFontTextView>castView((View) finder.findRequiredView(source, R.id.top_title, "field 'title'"), R.id.top_title, "field 'title'");
    target.viewAnimator = finder.<BetterViewAnimator>castView((View) finder.findRequiredView(source, R.id.competition_view_animator, "field 'viewAnimator'"), R.id.competition_view_animator, "field 'viewAnimator'");
    target.swipeRefreshView = finder.<SwipeRefreshLayout>castView((View) finder.findRequiredView(source, R.id.competition_swipe_refresh_view, "field 'swipeRefreshView'"), R.id.competition_swipe_refresh_view, "field 'swipeRefreshView'");
    target.competitionView = finder.<RecyclerView>castView((View) finder.findRequiredView(source, R.id.competition_list, "field 'competitionView'"), R.id.competition_list, "field 'competitionView'");
    View view;
    view = finder.findRequiredView(source, R.id.competition_error_button, "method 'onErrorClick'");
    // The click listener receives both this binder and the target; unbind() clears only the fields
    // and leaves this listener on the button.
    view.setOnClickListener(new ErrorClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.title = null;
    target.viewAnimator = null;
    target.swipeRefreshView = null;
    target.competitionView = null;
  }
}
