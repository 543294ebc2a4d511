/*
 * Butter Knife binder for ComposeActivity. Bind looks up the required main_content view in the
 * source, casts it to ViewGroup and stores it in content, and unbind clears that field.
 */
package com.meltano.mobile.android.ui.feed.compose;

import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.meltano.bfit.R;

public class ComposeActivity$$ViewBinder<T extends ComposeActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        View view;
        // Because the lookup is required, a layout without main_content fails binding with an
        // error that names field 'content'.
        view = finder.findRequiredView(source, R.id.main_content, "field 'content'");
        target.content = (ViewGroup) finder.castView(view, R.id.main_content, "field 'content'");
    }

    @Override
    public void unbind(T target) {
        target.content = null;
    }
}
