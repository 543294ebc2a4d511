/*
 * Shows one post with its comments and lets the user comment on, like, report, hide, edit, refresh
 * or delete it. The view takes its PostDetailActivity from the context and uses that activity's
 * presenter, which it also hands to a PostDetailAdapter for the list. Each toolbar or dialog
 * action goes to the presenter with an Rx subscriber or observer. Success handlers mark the
 * activity's content as changed and then either reload through refreshPost or leave the screen,
 * while failures log and show a Snackbar. The report and update dialogs share this view's
 * observers, which onFinishInflate reattaches after the activity is rebuilt.
 */
package com.meltano.mobile.android.ui.feed.detail;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.InjectorUtils;
import com.meltano.mobile.android.data.models.feed.Comment;
import com.meltano.mobile.android.data.models.feed.Post;
import com.meltano.mobile.android.data.models.feed.responses.CommentResponse;
import com.meltano.mobile.android.data.models.feed.responses.DeleteResponse;
import com.meltano.mobile.android.data.models.feed.responses.HiFiveResponse;
import com.meltano.mobile.android.data.models.feed.responses.HideResponse;
import com.meltano.mobile.android.data.models.feed.responses.ReportResponse;
import com.meltano.mobile.android.data.models.feed.responses.UpdateResponse;
import com.meltano.mobile.android.network.NetworkException;
import com.meltano.mobile.android.ui.feed.FeedCallback;
import com.meltano.mobile.android.ui.misc.CustomFontEditText;
import com.meltano.mobile.android.ui.misc.DividerItemDecoration;
import com.meltano.mobile.android.ui.misc.SlideInBottomAnimationAdapter;
import com.meltano.mobile.android.util.AnalyticsTracker;
import com.meltano.mobile.android.util.KeyboardUtils;

import rx.Observer;
import rx.Subscriber;
import rx.functions.Action1;
import rx.observers.Observers;
import rx.observers.Subscribers;
import rx.subscriptions.CompositeSubscription;

public final class PostDetailView extends LinearLayout
    implements SwipeRefreshLayout.OnRefreshListener, FeedCallback, Action1<Object> {

    @Bind(R.id.detail_toolbar)
    Toolbar toolbar;

    @Bind(R.id.detail_swipe_refresh_view)
    SwipeRefreshLayout swipeRefreshView;

    @Bind(R.id.detail_view)
    RecyclerView detailView;

    @Bind(R.id.post_detail_bottom_bar)
    RelativeLayout bottomBar;

    @Bind(R.id.comment_text)
    CustomFontEditText commentText;

    @Bind(R.id.comment_submit_button)
    ImageButton submitButton;

    final PostDetailActivity activity;
    private final PostDetailInteractor presenter;
    private final PostDetailAdapter adapter;

    /**
     * Refresh failures go through handleError so that an expired session is told apart from other
     * errors; the other three actions only show their message.
     */
    private final Action1<Throwable> refreshErrorAction = this::handleError;
    private final Action1<Throwable> commentErrorAction = this::onCommentError;
    private final Action1<Throwable> hideErrorAction = this::onHideError;
    private final Action1<Throwable> deleteErrorAction = this::onDeleteError;
    /**
     * Kept as fields so the same observer instance can be given to a new dialog or to one the
     * fragment manager restores.
     */
    private final Observer<UpdateResponse> updateObserver;
    private final Observer<ReportResponse> reportObserver;

    /**
     * Holds the comment text watcher; it is unsubscribed on detach.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * inject(this) does nothing for this view. The presenter is read once from the activity, so
     * the activity must be injected before this layout is inflated, or the adapter receives null.
     */
    public PostDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((PostDetailComponent) InjectorUtils.getInjector(context)).inject(this);
        activity = (PostDetailActivity) context;
        presenter = activity.presenter;
        updateObserver = Observers.create(this::onUpdateSuccess,
            this::onUpdateError);
        reportObserver = Observers.create(this::onReportSuccess,
            this::onReportError);
        adapter = new PostDetailAdapter(activity.getPost(),
            com.bumptech.glide.Glide.with(context),
            presenter);
    }

    /**
     * Entry point for this view as an Action1. The value must be a String holding the new post
     * text, or the cast throws ClassCastException.
     */
    @Override public void call(Object t) {
        updatePostText((String) t);
    }

    /**
     * Each error handler logs and shows its own Snackbar message, which also stops the refresh
     * spinner.
     */
    final void onRefreshError(Throwable throwable) {
        timber.log.Timber.e(throwable, "PostDetailView -> onRefreshError");
        showError(R.string.error_refresh_post);
    }

    final void onCommentError(Throwable throwable) {
        timber.log.Timber.e(throwable, "PostDetailView -> onCommentError");
        showError(R.string.error_submit_comment);
    }

    void onHideError(Throwable throwable) {
        timber.log.Timber.e(throwable, "PostDetailView -> onHideError");
        showError(R.string.error_hide_content);
    }

    void onDeleteError(Throwable throwable) {
        timber.log.Timber.e(throwable, "PostDetailView -> onDeleteError");
        showError(R.string.error_delete_post);
    }

    /**
     * Every successful change calls setContentChanged(true) before it reloads or leaves the
     * screen.
     */
    void onUpdateSuccess(UpdateResponse updateResponse) {
        activity.setContentChanged(true);
        refreshPost();
    }

    void onUpdateError(Throwable throwable) {
        timber.log.Timber.e(throwable, "PostDetailView -> onUpdateError");
        showError(R.string.error_update_post);
    }

    void onReportSuccess(ReportResponse reportResponse) {
        activity.setContentChanged(true);
        activity.onBackPressed();
    }

    void onReportError(Throwable throwable) {
        timber.log.Timber.e(throwable, "PostDetailView -> onReportError");
        showError(R.string.error_report_content);
    }

    /**
     * ButterKnife.bind must run first, because every step below uses the bound toolbar, refresh
     * layout, list and comment fields.
     */
    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(this::onBackClick);
        setUpMenu(activity.getPost());
        toolbar.setOnMenuItemClickListener(this::onMenuItemClick);

        swipeRefreshView.setColorSchemeResources(R.color.company_primary_color,
            R.color.company_secondary_color);
        swipeRefreshView.setOnRefreshListener(this);

        adapter.registerAdapterDataObserver(new PostDetailRefreshListener(this));
        adapter.setPostClickListener(this::showPostOptions);
        adapter.setCommentClickListener(this::showCommentOptions);
        // The divider is told whether the layout runs right to left, which is only checked on API
        // 17 and up.
        detailView.addItemDecoration(
            new DividerItemDecoration(getContext(), VERTICAL, 0, isRtlLayoutSupported()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        detailView.setLayoutManager(layoutManager);
        detailView.setAdapter(new SlideInBottomAnimationAdapter(adapter));

        // Converts 4 dp to pixels for the current screen; at a density of 2.0 the bottom bar gets
        // an elevation of 8 px.
        float elevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
            getResources().getDisplayMetrics());
        ViewCompat.setElevation(bottomBar, elevation);

        // The submit button is only enabled while the comment text is not empty
        submitButton.setEnabled(false);
        // Each text event maps to whether the field is non-empty, and that feeds the button's
        // enabled state, so clearing the field after a comment disables the button again.
        subscriptions.add(com.jakewharton.rxbinding.widget.RxTextView.textChangeEvents(commentText)
            .map(this::isCommentNotEmpty)
            .subscribe(com.jakewharton.rxbinding.view.RxView.enabled(submitButton)));

        // Dialogs rebuilt with the activity send their results to this new view.
        ReportDialog reportDialog = (ReportDialog) activity.getSupportFragmentManager()
            .findFragmentByTag("ReportDialog");
        // The tags match those used in showReportDialog and showUpdateDialog; a null result means
        // no such dialog was open.
        if (reportDialog != null) {
            reportDialog.setResponseObserver(reportObserver);
        }
        UpdateDialogFragment updateDialog = (UpdateDialogFragment) activity.getSupportFragmentManager()
            .findFragmentByTag("UpdateDialog");
        if (updateDialog != null) {
            updateDialog.setUpdateObserver(updateObserver);
        }

        AnalyticsTracker.trackScreenView("Post Detail Screen");
    }

    void onBackClick(View v) {
        activity.onBackPressed();
    }

    /**
     * Returns false for ids outside the six handled actions, so the toolbar treats the click as
     * unhandled. Each post action reads the current post from the activity at click time.
     */
    boolean onMenuItemClick(MenuItem item) {
        boolean handled = true;

        switch (item.getItemId()) {

            case R.id.action_like:
                likePost(activity.getPost().getPostId());
                break;

            case R.id.action_report:
                showReportDialog(activity.getPost().getPostId());
                break;

            case R.id.action_hide:
                hidePost(activity.getPost().getPostId());
                break;

            case R.id.action_refresh:
                refreshPost();
                break;

            case R.id.action_edit:
                showUpdateDialog();
                break;

            case R.id.action_delete:
                confirmDelete(activity.getPost());
                break;

            default:
                handled = false;
                break;
        }

        return handled;
    }

    /**
     * The event argument is ignored; the result comes from reading the field directly.
     */
    Boolean isCommentNotEmpty(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent event) {
        return !TextUtils.isEmpty(commentText.getText());
    }

    /**
     * Shows the spinner, then posts the text for the current post. On failure the comment error
     * Snackbar appears, and showError also stops the spinner.
     */
    @OnClick(R.id.comment_submit_button)
    public void submitComment() {
        AnalyticsTracker.trackEvent("ui_action", "button_press", "Comment Submit Button");
        swipeRefreshView.setRefreshing(true);
        Subscriber<CommentResponse> subscriber =
            Subscribers.create(this::onCommentSuccess, commentErrorAction);
        presenter.addComment(activity.getPost().getPostId(), commentText.getText().toString(),
            subscriber);
    }

    /**
     * commentText is null once the view has detached, so a response that arrives after the screen
     * closes skips clearing the field and hiding the keyboard.
     */
    void onCommentSuccess(CommentResponse response) {
        activity.setContentChanged(true);
        if (commentText != null) {
            commentText.setText("");
            KeyboardUtils.hideKeyboard(commentText);
        }
        refreshPost();
    }

    /**
     * Picks one of four menus from the owner and liked flags. For example, an owner who has not
     * liked the post gets menu_post_owner, and a non-owner who has liked it gets menu_post_liked.
     * The menu is cleared first because inflateMenu adds items to the existing menu, so a second
     * call would otherwise duplicate them.
     */
    final void setUpMenu(Post post) {
        boolean isOwner = post.isOwner();
        boolean isLiked = post.getMetadata().isLiked();

        toolbar.getMenu().clear();

        if (isOwner & isLiked) {
            toolbar.inflateMenu(R.menu.menu_post_owner_liked);
        } else if (!isOwner & isLiked) {
            toolbar.inflateMenu(R.menu.menu_post_liked);
        } else if (!isLiked & isOwner) {
            toolbar.inflateMenu(R.menu.menu_post_owner);
        } else {
            toolbar.inflateMenu(R.menu.menu_post);
        }
    }

    @Override public void onRefresh() {
        AnalyticsTracker.trackEvent("ui_action", "swipe_to_refresh", "Post Refreshed");
        refreshPost();
    }

    /**
     * Every reload also marks the content as changed, so even a plain swipe refresh sets the flag.
     * The adapter itself is the success action and receives the loaded result; failures go to
     * handleError.
     */
    void refreshPost() {
        swipeRefreshView.setRefreshing(true);
        activity.setContentChanged(true);

        presenter.loadPost(activity.getPost().getPostId(),
            Subscribers.create(adapter, refreshErrorAction));
    }

    /**
     * Shows the spinner and sends the like; onHiFiveSuccess then reloads the post.
     */
    void likePost(long postId) {
        swipeRefreshView.setRefreshing(true);
        presenter.sendHiFive(postId, this::onHiFiveSuccess);
    }

    void onHiFiveSuccess(HiFiveResponse hiFiveResponse) {
        activity.setContentChanged(true);
        refreshPost();
    }

    /**
     * A hidden post leaves the screen on success instead of reloading.
     */
    void hidePost(long postId) {
        Subscriber<HideResponse> subscriber =
            Subscribers.create(this::onHideSuccess, hideErrorAction);
        presenter.hidePost(postId, subscriber);
    }

    void onHideSuccess(HideResponse hideResponse) {
        activity.setContentChanged(true);
        activity.onBackPressed();
    }

    /**
     * The tag must stay equal to the one onFinishInflate searches for, or a dialog rebuilt after
     * rotation would have no observer.
     */
    void showReportDialog(long postId) {
        ReportDialog dialog = new ReportDialog();
        dialog.setResponseObserver(reportObserver);
        dialog.setPostId(postId);
        dialog.show(activity.getSupportFragmentManager(), "ReportDialog");
    }

    /**
     * Sends new text for the current post; success reloads through onUpdateSuccess, and failure
     * shows the update error.
     */
    public void updatePostText(String text) {
        presenter.updatePost(activity.getPost().getPostId(), text, updateObserver);
    }

    /**
     * Uses the tag UpdateDialog, which onFinishInflate looks up to reattach updateObserver.
     */
    final void showUpdateDialog() {
        UpdateDialogFragment dialog = new UpdateDialogFragment();
        dialog.setUpdateObserver(updateObserver);
        dialog.show(activity.getSupportFragmentManager(), "UpdateDialog");
    }

    /**
     * Reached only after the user confirms in the dialog built by confirmDelete.
     */
    private void deletePost(long postId) {
        Subscriber<DeleteResponse> subscriber =
            Subscribers.create(this::onDeleteSuccess, deleteErrorAction);
        presenter.deletePost(postId, subscriber);
    }

    void onDeleteSuccess(DeleteResponse deleteResponse) {
        activity.setContentChanged(true);
        activity.onBackPressed();
    }

    /**
     * The cancel button has no listener, so it only dismisses; the dialog can also be cancelled
     * with the back key.
     */
    void confirmDelete(Post post) {
        new android.support.v7.app.AlertDialog.Builder(getContext()).setCancelable(true)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.delete,
                (dialogInterface, which) -> onDeleteConfirmed(post, dialogInterface, which))
            .setTitle(R.string.title_delete_prompt)
            .setMessage(R.string.message_delete_prompt)
            .show();
    }

    final void onDeleteConfirmed(Post post, DialogInterface dialogInterface, int i) {
        deletePost(post.getPostId());
    }

    /**
     * Post rows and comment rows open the same menu dialog type, each with its own actions object
     * bound to this view.
     */
    void showPostOptions(Post post) {
        new PostMenuDialog(getContext(), post,
            new PostMenuActions(this, post)).show();
    }

    void showCommentOptions(Comment comment) {
        new PostMenuDialog(getContext(), comment,
            new CommentMenuActions(this, comment)).show();
    }

    /**
     * Registers this view with the presenter each time it attaches.
     */
    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.setValue(this);
    }

    /**
     * Unsubscribing the composite is permanent; any subscription added to it afterwards is
     * unsubscribed at once.
     */
    @Override protected void onDetachedFromWindow() {
        commentText = null;
        subscriptions.unsubscribe();
        super.onDetachedFromWindow();
    }

    /**
     * Stops the spinner before showing the message, so every error path can rely on this call to
     * end the spinner.
     */
    @Override public void showError(int messageId) {
        swipeRefreshView.setRefreshing(false);
        Snackbar.make(this, messageId, Snackbar.LENGTH_LONG).show();
    }

    @Override public void onSessionExpired() {
        activity.showSessionExpiredDialog();
    }

    /**
     * A NetworkException opens the session-expired dialog; any other error shows the refresh error.
     */
    void handleError(Throwable throwable) {
        timber.log.Timber.e(throwable, "PostDetailView -> handleError");
        if (throwable instanceof NetworkException) {
            swipeRefreshView.setRefreshing(false);
            onSessionExpired();
        } else {
            showError(R.string.error_refresh_post);
        }
    }

    /**
     * The API check short-circuits, so getLayoutDirection, added in API 17, is never called on
     * older devices, which are treated as left to right.
     */
    private boolean isRtlLayoutSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isRtlLayout();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isRtlLayout() {
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }
}
