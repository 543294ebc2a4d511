/*
 * Connects a PostDetailView to its inflated layout. bind looks up six child views by id, casts
 * each to its field's type and stores it, and routes the submit button's clicks to submitComment;
 * unbind clears the same six fields.
 */
package com.meltano.mobile.android.ui.feed.detail;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.meltano.bfit.R;

public class PostDetailView$$ViewBinder<T extends PostDetailView> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent, so every
    // bound view must exist in the layout.
    view = finder.findRequiredView(source, R.id.detail_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.detail_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.detail_swipe_refresh_view, "field 'swipeRefreshView'");
    target.swipeRefreshView = finder.castView(view, R.id.detail_swipe_refresh_view, "field 'swipeRefreshView'");
    view = finder.findRequiredView(source, R.id.detail_view, "field 'detailView'");
    target.detailView = finder.castView(view, R.id.detail_view, "field 'detailView'");
    view = finder.findRequiredView(source, R.id.post_detail_bottom_bar, "field 'bottomBar'");
    target.bottomBar = finder.castView(view, R.id.post_detail_bottom_bar, "field 'bottomBar'");
    view = finder.findRequiredView(source, R.id.comment_text, "field 'commentText'");
    target.commentText = finder.castView(view, R.id.comment_text, "field 'commentText'");
    view = finder.findRequiredView(source, R.id.comment_submit_button, "field 'submitButton' and method 'submitComment'");
    target.submitButton = finder.castView(view, R.id.comment_submit_button, "field 'submitButton'");
    // The debouncing listener drops repeat clicks that arrive before the main thread runs its
    // re-enable step, so a rapid double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submitComment();
      }
    });
  }

  /**
   * Nulling the fields drops the view's references to its children, and any later code that reads
   * them gets null.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.swipeRefreshView = null;
    target.detailView = null;
    target.bottomBar = null;
    target.commentText = null;
    target.submitButton = null;
  }
}
