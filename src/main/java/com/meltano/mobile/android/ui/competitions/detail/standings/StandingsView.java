/*
 * Shows a competition's standings for one selected challenge as a paged, pull-to-refresh list. The
 * constructor builds its own injection component from the host activity to get the presenter, and
 * onFinishInflate wires the bound views. Attaching to the window loads page 0 through the
 * presenter and data source. Replies go to StandingsAdapter, whose change notice lets
 * StandingsDataObserver pick the empty or content view; failures go to StandingsErrorAction.
 * Pull-to-refresh, a new spinner selection or the retry button resets paging and reloads page 0.
 */
package com.meltano.mobile.android.ui.competitions.detail.standings;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.InjectorUtils;
import com.meltano.mobile.android.ui.competitions.detail.BaseDetailView;
import com.meltano.mobile.android.ui.competitions.detail.CompDetailActivity;
import com.meltano.mobile.android.ui.competitions.detail.CompDetailComponent;
import com.meltano.mobile.android.ui.misc.BetterViewAnimator;
import com.meltano.mobile.android.ui.misc.DividerItemDecoration;
import com.meltano.mobile.android.ui.misc.EndlessRecyclerOnScrollListener;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.observers.Subscribers;

public final class StandingsView extends BaseDetailView implements SwipeRefreshLayout.OnRefreshListener {
  @Bind(R.id.standings_view_animator) BetterViewAnimator viewAnimator;
  @Bind(R.id.challenge_spinner) Spinner spinner;
  @Bind(R.id.standings_swipe_refresh) SwipeRefreshLayout swipeRefreshView;
  @Bind(R.id.standings_list) RecyclerView standings;

  @Inject StandingsPresenter presenter;

  private final Action1<Throwable> errorAction;
  private final ChallengeSpinnerAdapter challengeAdapter;
  final StandingsAdapter standingsAdapter;
  final CompDetailActivity activity;
  private final DividerItemDecoration divider;
  private EndlessRecyclerOnScrollListener scrollListener;

  private StandingsComponent component;

  public StandingsView(Context context, AttributeSet attrs) {
    super(context, attrs);

    errorAction = new StandingsErrorAction(this);

    // The context's injector must be the CompDetailComponent. Injection runs here so the presenter
    // exists before any view callback can use it.
    CompDetailComponent parent = (CompDetailComponent) InjectorUtils.getInjector(context);
    component = StandingsComponentImpl.builder()
        .compDetailComponent(parent)
        .build();
    component.inject(this);

    // The context must be a CompDetailActivity; its competition supplies the challenge list now
    // and the competition id on every load.
    activity = (CompDetailActivity) context;
    challengeAdapter = new ChallengeSpinnerAdapter(
        context, R.layout.shapeup_spinner_item, activity.getCompetition().getChallenges()
    );

    standingsAdapter = new StandingsAdapter();
    // Layout direction is read once here, so the divider keeps the direction found at
    // construction.
    divider = new DividerItemDecoration(getContext(), VERTICAL, 0, isRtl());
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);

    swipeRefreshView.setColorSchemeResources(
        R.color.company_primary_color, R.color.company_secondary_color);
    swipeRefreshView.setOnRefreshListener(this);

    // The observer is registered before the adapter is attached, so even the first
    // notifyDataSetChanged switches the animator and stops the refresh indicator.
    standingsAdapter.registerAdapterDataObserver(new StandingsDataObserver(this));

    standings.addItemDecoration(divider);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    standings.setLayoutManager(linearLayoutManager);
    scrollListener = new StandingsScrollListener(this, linearLayoutManager);
    standings.addOnScrollListener(scrollListener);
    standings.setAdapter(standingsAdapter);

    spinner.setAdapter(challengeAdapter);
    spinner.setSelection(0);
    spinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));

    float elevation = getResources().getDimensionPixelSize(R.dimen.header_elevation);
    ViewCompat.setElevation(spinner, elevation);
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The presenter holds this view only while it is attached; presenter.clear() in
    // onDetachedFromWindow cancels its fetches.
    presenter.setValue(this);
    loadStandings(0);
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    presenter.clear();
    component = null;
  }

  @Override public void onRefresh() {
    // Paging is reset first so that, after page 0 replaces the list, later scrolling asks for page
    // 1 again instead of continuing the old count.
    scrollListener.reset();
    loadStandings(0);
  }

  @OnClick(R.id.comp_standings_error_button) public void refreshClick() {
    onRefresh();
  }

  /**
   * Fetches the current competition's standings for the selected challenge. When nothing is
   * selected, index 0 is used, which still needs at least one challenge. Page 0 replaces the
   * adapter's whole list; later pages are appended.
   */
  final void loadStandings(int page) {
    // INVALID_POSITION is -1, so with no selection getItemId(0) sends the first challenge's id.
    // For page 0 the adapter itself is the onNext, through its call(); a later page, for example
    // page 2, goes to addStandings instead.
    presenter.fetchStandings(
        activity.getCompetition().getRecordId(),
        challengeAdapter.getItemId(spinner.getSelectedItemPosition() == AdapterView.INVALID_POSITION
            ? 0
            : spinner.getSelectedItemPosition()),
        page,
        Subscribers.create(page == 0 ? standingsAdapter : standingsAdapter::addStandings, errorAction)
    );
  }

  /**
   * Reached from StandingsErrorAction for errors other than NetworkException; the error view's
   * retry button leads back to onRefresh.
   */
  public void showErrorView() {
    viewAnimator.setDisplayedChildId(R.id.comp_standings_error_view);
  }

  private boolean isRtl() {
    // getLayoutDirection exists from API 17, JELLY_BEAN_MR1; older versions are treated as
    // left-to-right.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      return isRtlLayout();
    }

    return false;
  }

  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
  private boolean isRtlLayout() {
    return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
  }
}
