/*
 * Debounced click listener that asks the view to submit the typed comment.
 */
package com.meltano.mobile.android.ui.feed.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitCommentClickListener extends DebouncingOnClickListener {
  final PostDetailView$$ViewBinder binder;
  final PostDetailView view;

  SubmitCommentClickListener(PostDetailView$$ViewBinder binder, PostDetailView view) {
    this.binder = binder;
    this.view = view;
  }

  /**
   * Butter Knife's debouncing base calls doClick instead of onClick, so rapid repeated taps do not
   * submit twice.
   */
  @Override public void doClick(View v) {
    view.submitComment();
  }
}
