/*
 * Connects a StandingsItemView's three view fields to the children with matching ids, and clears
 * them again on unbind. findRequiredView fails when an id is absent from the layout, and the
 * quoted field names only feed that error message. castView then casts each found view to its
 * field's type.
 */
package com.meltano.mobile.android.ui.competitions.detail.standings;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.meltano.bfit.R;

public class StandingsItemView$$ViewBinder<T extends com.meltano.mobile.android.ui.competitions.detail.standings.StandingsItemView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_image, "field 'teamImage'");
    target.teamImage = finder.castView(view, R.id.user_image, "field 'teamImage'");
    view = finder.findRequiredView(source, R.id.standing_header, "field 'header'");
    target.header = finder.castView(view, R.id.standing_header, "field 'header'");
    view = finder.findRequiredView(source, R.id.standing_result, "field 'result'");
    target.result = finder.castView(view, R.id.standing_result, "field 'result'");
  }

  @Override public void unbind(T target) {
    target.teamImage = null;
    target.header = null;
    target.result = null;
  }
}
