/*
 * Displays the competitions screen: it builds its own component from the activity's MainComponent,
 * injects the presenter, and feeds loaded lists into a CompetitionAdapter through an Observer
 * whose errors go to handleError(). onFinishInflate() binds the child views and wires up the list,
 * onAttachedToWindow() hands the view to the presenter and starts a load, and
 * onDetachedFromWindow() clears the presenter. Pull-to-refresh and the error view's button start
 * the same load again; a NetworkException leads through a dialog to logout, and other errors go to
 * showError().
 */
package com.meltano.mobile.android.ui.competitions;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.InjectorUtils;
import com.meltano.mobile.android.data.models.competitions.Competition;
import com.meltano.mobile.android.network.NetworkException;
import com.meltano.mobile.android.ui.main.MainActivity;
import com.meltano.mobile.android.ui.main.MainComponent;
import com.meltano.mobile.android.ui.misc.BetterViewAnimator;
import com.meltano.mobile.android.ui.misc.CustomFontTextView;
import com.meltano.mobile.android.ui.misc.DividerItemDecoration;
import com.meltano.mobile.android.util.AnalyticsTracker;
import com.meltano.mobile.android.util.JsonAssetLoader;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.observers.Observers;

public final class CompetitionsView extends LinearLayout implements SwipeRefreshLayout.OnRefreshListener, CompetitionsScreen {

    @Bind(R.id.top_toolbar) Toolbar toolbar;
    @Bind(R.id.top_title) CustomFontTextView title;
    @Bind(R.id.competition_view_animator) BetterViewAnimator viewAnimator;
    @Bind(R.id.competition_swipe_refresh_view) SwipeRefreshLayout swipeRefreshView;
    @Bind(R.id.competition_list) RecyclerView competitionView;

    @Inject CompetitionsPresenter presenter;

    private final CompetitionsComponent component;
    private final DividerItemDecoration dividerDecoration;
    /*package*/ final CompetitionAdapter adapter;
    private final Observer<List<Competition>> observer;

    public CompetitionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context's injector must be a MainComponent, or this cast throws ClassCastException.
        MainComponent component = (MainComponent) InjectorUtils.getInjector(context);
        this.component = DaggerCompetitionsComponent.builder()
            .setMainActivityComponent(component)
            .setCompetitionsModule(new CompetitionsModule(this))
            .build();
        // Sets presenter before any lifecycle call can use it.
        this.component.inject(this);
        adapter = new CompetitionAdapter(
            competition -> openCompetition(competition)
        );
        dividerDecoration = new DividerItemDecoration(getContext(), VERTICAL, 0.0F,
            isRtl());
        // Lists go to the adapter's call() and errors to handleError(); completion does nothing.
        observer = Observers.create(adapter, throwable -> handleError(throwable));
        AnalyticsTracker.trackScreenView("Activities Screen");
    }

    private void openCompetition(Competition competition) {
        AnalyticsTracker.trackEvent("ui_action", "click", "Activity Select");
        // Tabs are built from the competition's JSON asset only the first time; a competition that
        // already has tabs is opened as it is.
        if (competition.getTabs().isEmpty()) {
            competition.buildTabs(JsonAssetLoader.readJsonAsset(getContext(), competition.getName()));
        }

        ((MainActivity) getContext()).openCompetition(competition);
    }

    private void handleError(Throwable error) {
        timber.log.Timber.e(error, "CompetitionsView -> onError");

        // Session expiry gets a dialog whose OK button reaches onSessionExpired() through
        // onDialogConfirm(), which calls MainActivity.logout(). The spinner is stopped first so it
        // does not keep running behind the dialog.
        if (error instanceof NetworkException) {
            swipeRefreshView.setRefreshing(false);
            AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());

            dialog.setPositiveButton(R.string.ok,
                ((dialog1, which) -> onDialogConfirm(dialog1, which)));

            dialog.setMessage(getResources().getString(R.string.error_message_session_expired));
            dialog.setTitle(getResources().getString(R.string.error_message_session_expired_title));

            dialog.create();
            dialog.show();
        } else {
            showError(R.string.error_general_competitions);
        }
    }

    /*package*/ final void onDialogConfirm(DialogInterface dialog, int which) {
        onSessionExpired();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must run before the lines below, which all use the bound fields.
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.drawable.ic_action_menu);
        toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
        title.setText(R.string.activities);

        swipeRefreshView.setColorSchemeResources(R.color.company_primary_color,
            R.color.company_secondary_color);
        swipeRefreshView.setOnRefreshListener(this);

        // Watches the adapter's data changes, including each notifyDataSetChanged() from
        // setCompetitions().
        adapter.registerAdapterDataObserver(new EmptyStateObserver(this));

        competitionView.addItemDecoration(dividerDecoration);
        competitionView.setLayoutManager(new LinearLayoutManager(getContext()));
        competitionView.setAdapter(adapter);
    }

    /**
     * The context must be a MainActivity; its drawer opens from the start edge, which follows the
     * layout direction.
     */
    private void onNavigationClick(View view) {
        ((MainActivity) getContext()).drawerLayout.openDrawer(Gravity.START);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The presenter gets its screen before the load starts.
        presenter.setValue(this);
        presenter.loadCompetitions(observer);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Also cancels running loads through the data source's unsubscribe(), so later results
        // don't reach this view.
        presenter.clear();
        super.onDetachedFromWindow();
    }

    @Override
    public void onRefresh() {
        AnalyticsTracker.trackEvent("ui_action", "swipe_to_refresh", "Activities Refreshed");
        presenter.loadCompetitions(observer);
    }

    @OnClick(R.id.competition_error_button)
    public void onErrorClick() {
        presenter.loadCompetitions(observer);
    }

    @Override
    public void showError(int errorMessageResId) {
        swipeRefreshView.setRefreshing(false);
        // With no rows, the full error view with its retry button replaces the list; with rows,
        // the list stays and a Snackbar appears. For example, a failed first load shows the error
        // view, while a failed refresh of 5 items shows a Snackbar.
        if (adapter.getItemCount() == 0) {
            viewAnimator.setDisplayedChildId(R.id.competition_error_view);
        } else {
            Snackbar.make(this, errorMessageResId, Snackbar.LENGTH_LONG).show();
        }
    }

    private boolean isRtl() {
        // getLayoutDirection() exists only from API 17, so older devices count as left-to-right.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isRtlLayout();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isRtlLayout() {
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

    @Override
    public void onSessionExpired() {
        ((MainActivity) getContext()).logout();
    }
}
