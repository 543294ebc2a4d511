/*
 * Hosts the feed screen: a toolbar, a swipe-to-refresh list of posts, a compose button and an
 * error view. The constructor injects FeedLoader and MainActivity and builds the adapter, layout
 * managers and observer. onFinishInflate binds the views, picks a layout for the current
 * orientation and installs the adapter. Attaching to the window loads page 0 into the adapter
 * through feedObserver, and detaching clears the loader. Errors open the session-expired dialog,
 * the error view or a snackbar, depending on the error type and on whether posts are already
 * shown.
 */
package com.meltano.mobile.android.ui.feed;

import android.content.Context;
import android.content.res.Configuration;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltano.bfit.R;
import com.meltano.mobile.android.util.AnalyticsTracker;
import com.meltano.mobile.android.data.InjectorUtils;
import com.meltano.mobile.android.data.models.feed.Post;
import com.meltano.mobile.android.network.NetworkException;
import com.meltano.mobile.android.ui.main.MainActivity;
import com.meltano.mobile.android.ui.main.MainComponent;
import com.meltano.mobile.android.ui.misc.BetterViewAnimator;
import com.meltano.mobile.android.ui.misc.EndlessRecyclerOnScrollListener;
import com.meltano.mobile.android.ui.misc.SlideInBottomAnimationAdapter;
import com.meltano.mobile.android.ui.misc.SpacingItemDecoration;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.observers.Observers;

public final class FeedView extends LinearLayout implements SwipeRefreshLayout.OnRefreshListener, FeedCallback {

    @Inject
    FeedLoader feedLoader;
    @Inject
    MainActivity mainActivity;
    @Bind(R.id.feed_toolbar)
    Toolbar feedToolbar;
    @Bind(R.id.feed_view_animator)
    BetterViewAnimator viewAnimator;
    @Bind(R.id.feed_swipe_refresh)
    SwipeRefreshLayout swipeRefreshView;
    @Bind(R.id.feed_list)
    RecyclerView feedView;
    @Bind(R.id.compose_post_button)
    FloatingActionButton composeButton;
    @Bind(R.id.feed_coordinator)
    CoordinatorLayout coordinator;

    /**
     * Receives pages of posts as the onNext side of feedObserver and is wrapped by
     * animationAdapter for display.
     */
    final FeedAdapter adapter;
    private final SpacingItemDecoration spacingDecoration;
    private final StaggeredGridLayoutManager gridLayoutManager;
    private final LinearLayoutManager linearLayoutManager;
    EndlessRecyclerOnScrollListener scrollListener;
    SlideInBottomAnimationAdapter animationAdapter;
    /**
     * Sends each loaded page to the adapter and every error to handleError.
     */
    final Observer<List<Post>> feedObserver;
    private FeedComponent component;

    public FeedView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inject members
        MainComponent mainComponent = (MainComponent) InjectorUtils.getInjector(context);
        // Injection must happen before the adapter is built below, since the adapter takes
        // feedLoader, which is null until injectFeedView runs.
        component = DaggerFeedComponent.builder()
                .mainActivityComponent(mainComponent)
                .feedModule(new FeedModule(this))
                .build();
        component.injectFeedView(this);

        // Create Adapter and ItemDecoration
        adapter = new FeedAdapter(com.bumptech.glide.Glide.with(context), feedLoader, this::openPost,
                this::showSnackbar);
        int margin = getResources().getDimensionPixelSize(R.dimen.feed_margin);
        spacingDecoration = new SpacingItemDecoration(margin);
        // Landscape uses a two-column staggered grid; both managers are kept so orientation
        // changes can swap them without recreating either.
        gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager
                .VERTICAL);
        linearLayoutManager = new LinearLayoutManager(context);
        feedObserver = Observers.create(adapter, this::handleError);
    }

    void openPost(Post post) {
        AnalyticsTracker.trackEvent("ui_action", "click", "Post Item View");
        ((MainActivity) getContext()).openPost(post);
    }

    void showSnackbar(String text) {
        Snackbar.make(coordinator, text, Snackbar.LENGTH_LONG).show();
    }

    void handleError(Throwable t) {
        timber.log.Timber.e(t, "FeedView -> onError");
        swipeRefreshView.setRefreshing(false);
        // A NetworkException is handled as an expired session; every other error goes to
        // showError.
        if (t instanceof NetworkException) {
            onSessionExpired();
        } else {
            showError(R.string.error_general_feed);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views must be bound before any setup below touches them, and setUpWithOrientation
        // creates the scroll listener that onAttachedToWindow needs.
        ButterKnife.bind(this);

        //Setup Toolbar
        feedToolbar.setNavigationIcon(R.drawable.ic_action_menu);
        feedToolbar.setNavigationOnClickListener(this::openDrawer);

        // Setup the SwipeRefreshLayout
        swipeRefreshView.setColorSchemeResources(R.color.company_primary_color,
                R.color.company_secondary_color);
        swipeRefreshView.setOnRefreshListener(this);

        // Register an AdapterDataObserver
        adapter.registerAdapterDataObserver(new FeedDataObserver(this));

        // Setup the RecyclerView
        setUpWithOrientation(getResources().getConfiguration().orientation);
        // The animation adapter wraps the data adapter, which is why configuration changes notify
        // both.
        animationAdapter = new SlideInBottomAnimationAdapter(adapter);
        animationAdapter.setInterpolator(new AccelerateDecelerateInterpolator());
        feedView.setAdapter(animationAdapter);

        AnalyticsTracker.trackScreenView("Feed Screen");
    }

    void openDrawer(View view) {
        mainActivity.drawerLayout.openDrawer(Gravity.START);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        timber.log.Timber.e("onConfigurationChanged called with orientation %d", newConfig.orientation);
        super.onConfigurationChanged(newConfig);
        // Rebuilding the layout manager and notifying both adapters lets the list redraw in the
        // new column layout.
        setUpWithOrientation(newConfig.orientation);
        adapter.notifyDataSetChanged();
        animationAdapter.notifyDataSetChanged();
    }

    private void setUpWithOrientation(int orientation) {
        timber.log.Timber.e("Setting up with orientation %d", orientation);
        RecyclerView.LayoutManager layoutManager;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutManager = gridLayoutManager;
        } else {
            layoutManager = linearLayoutManager;
        }
        // The spacing decoration is removed first so it is never added twice, and only landscape
        // adds it back.
        feedView.removeItemDecoration(spacingDecoration);
        if (orientation == Configuration.ORIENTATION_LANDSCAPE)
            feedView.addItemDecoration(spacingDecoration);

        feedView.setLayoutManager(layoutManager);
        // The old listener is tied to the old layout manager, so it is swapped for one built on
        // the new one.
        if (scrollListener != null) feedView.removeOnScrollListener(scrollListener);
        scrollListener = new FeedScrollListener(this, layoutManager);
        feedView.addOnScrollListener(scrollListener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers this view with the loader before page 0 is requested.
        feedLoader.setValue(this);
        scrollListener.setEnabled(false); //Disable loadMore before loading first page
        feedLoader.loadPage(0, feedObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Undoes the attach-time setup: the loader is cleared and the injection component released
        // before the superclass detaches.
        feedLoader.clear();
        component = null;
        super.onDetachedFromWindow();
    }

    @Override
    public void onRefresh() {
        AnalyticsTracker.trackEvent("ui_action", "swipe_to_refresh", "Feed Refreshed");
        // A pull resets the adapter and the paging listener and turns paging off before reloading
        // page 0, the same order as the first load on attach.
        adapter.resetToFirstPage();
        scrollListener.reset();
        scrollListener.setEnabled(false);
        feedLoader.loadPage(0, feedObserver);
    }

    @OnClick(R.id.compose_post_button)
    public void launchComposeIntent() {
        AnalyticsTracker.trackEvent("ui_action", "button_press", "Compose Post Button");
        ((MainActivity) getContext()).openCompose();
    }

    @OnClick(R.id.feed_error_button)
    public void refreshView() {
        // Unlike onRefresh, this reloads page 0 without resetting the adapter or the scroll
        // listener.
        feedLoader.loadPage(0, feedObserver); //Attempt to reload the view
    }

    @Override
    public void showError(int stringResource) {
        // With no posts yet, the whole list is swapped for the error view; once posts are shown
        // they stay and the error appears as a snackbar.
        if (adapter.getItemCount() == 0) {
            viewAnimator.setDisplayedChildId(R.id.feed_error_view);
        } else {
            Snackbar.make(coordinator, stringResource, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onSessionExpired() {
        // Delegates to the activity's dialog; handleError sends each NetworkException here.
        mainActivity.showSessionExpiredDialog();
    }
}
