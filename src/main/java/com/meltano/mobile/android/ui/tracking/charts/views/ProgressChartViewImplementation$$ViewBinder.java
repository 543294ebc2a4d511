/*
 * Binds five views from the inflated layout into a ProgressChartViewImplementation's
 * package-private fields and clears them again on unbind. bind looks up each ID with
 * findRequiredView, which fails if the view is absent. castView then converts it to the declared
 * field type. The string passed with each call names the field, for ButterKnife's error message.
 */
package com.meltano.mobile.android.ui.tracking.charts.views;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.meltano.bfit.R;

public class ProgressChartViewImplementation$$ViewBinder<T extends ProgressChartViewImplementation>
     implements ViewBinder<T> {

  /**
   * The single view variable is reused for each lookup. Any missing or wrongly typed view stops
   * binding at that point, leaving later fields unset.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.chart_category_spinner, "field 'categorySpinner'");
    target.categorySpinner = finder.castView(view, R.id.chart_category_spinner, "field 'categorySpinner'");
    view = finder.findRequiredView(source, R.id.chart_error_view, "field 'errorView'");
    target.errorView = finder.castView(view, R.id.chart_error_view, "field 'errorView'");
    view = finder.findRequiredView(source, R.id.chart_loading_view, "field 'progressView'");
    target.progressView = finder.castView(view, R.id.chart_loading_view, "field 'progressView'");
    view = finder.findRequiredView(source, R.id.chart_content, "field 'chartContentFrame'");
    target.chartContentFrame = finder.castView(view, R.id.chart_content, "field 'chartContentFrame'");
    view = finder.findRequiredView(source, R.id.progress_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.progress_toolbar, "field 'toolbar'");
  }

  /**
   * Nulls every field that bind set, dropping the view's references to its child views.
   */
  @Override public void unbind(T target) {
    target.categorySpinner = null;
    target.errorView = null;
    target.progressView = null;
    target.chartContentFrame = null;
    target.toolbar = null;
  }
}
