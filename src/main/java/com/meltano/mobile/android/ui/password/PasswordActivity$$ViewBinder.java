/*
 * Binds PasswordActivity's content container from R.id.main_content. findRequiredView throws if
 * the layout lacks that id, and unbind drops the reference.
 */
package com.meltano.mobile.android.ui.password;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.meltano.bfit.R;

public class PasswordActivity$$ViewBinder<T extends PasswordActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_content, "field 'content'");
    // castView casts to the field's type and fails with the given description on a mismatch.
    target.content = finder.castView(view, R.id.main_content, "field 'content'");
  }

  @Override public void unbind(T target) {
    target.content = null;
  }
}
