/*
 * Connects an UpdateView to its layout. bind stores the avatar image, text input and submit button
 * from their ids and routes debounced button clicks to submitUpdate; unbind clears all three
 * fields.
 */
package com.meltano.mobile.android.ui.feed.detail;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.meltano.bfit.R;

public class UpdateView$$ViewBinder<T extends UpdateView> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with an error naming the quoted field if its id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.user_image, "field 'userImage'");
    target.userImage = finder.castView(view, R.id.user_image, "field 'userImage'");
    view = finder.findRequiredView(source, R.id.update_edit_text, "field 'input'");
    target.input = finder.castView(view, R.id.update_edit_text, "field 'input'");
    view = finder.findRequiredView(source, R.id.update_submit_button, "field 'button' and method 'submitUpdate'");
    target.button = finder.castView(view, R.id.update_submit_button, "field 'button'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submitUpdate();
      }
    });
  }

  @Override public void unbind(T target) {
    target.userImage = null;
    target.input = null;
    target.button = null;
  }
}
