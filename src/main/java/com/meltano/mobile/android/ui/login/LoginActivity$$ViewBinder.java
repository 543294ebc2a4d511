/*
 * ButterKnife binder that fills LoginActivity.content from the main_content view and nulls it on
 * unbind; a missing view makes bind fail with an error naming the field.
 */
package com.meltano.mobile.android.ui.login;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.meltano.bfit.R;

public class LoginActivity$$ViewBinder<T extends com.meltano.mobile.android.ui.login.LoginActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_content, "field 'content'");
    target.content = finder.castView(view, R.id.main_content, "field 'content'");
  }

  @Override
  public void unbind(T target) {
    target.content = null;
  }
}
