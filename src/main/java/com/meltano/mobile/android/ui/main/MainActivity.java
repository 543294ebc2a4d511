/*
 * Hosts the main screen inside the navigation drawer: it chooses what fills the content container,
 * builds the screen's dependency graph and forwards navigation calls. readExtras takes a layout id
 * and a drawer ordinal from the launching extras, and onPostCreate uses these (or the saved
 * bundle) to decide between selecting the first drawer item and inflating a layout.
 * onSaveInstanceState writes layoutTag back so that a re-created activity inflates the same
 * layout. injectComponent builds a MainComponent once per instance and injects the
 * LogoutPresenter, and onDestroy detaches it.
 */
package com.meltano.mobile.android.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;
import com.meltano.bfit.R;
import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.data.InjectorUtils;
import com.meltano.mobile.android.data.models.competitions.Competition;
import com.meltano.mobile.android.data.models.feed.Post;
import com.meltano.mobile.android.ui.Navigator;
import com.meltano.mobile.android.ui.base.DrawerSection;
import com.meltano.mobile.android.ui.base.NavDrawerActivity;
import com.meltano.mobile.android.ui.feed.FeedView;
import com.meltano.mobile.android.ui.logout.LogoutPresenter;
import com.meltano.mobile.android.ui.logout.LogoutComponent;

import javax.inject.Inject;

public final class MainActivity extends NavDrawerActivity implements LogoutComponent {
    private MainComponent component;
    /**
     * -1 means no drawer section was named. getCurrentSection maps it to null, and any other value
     * indexes DrawerSection.values().
     */
    private int navItemOrdinal = -1;

    @Bind(R.id.main_content) ViewGroup content;

    @Inject LogoutPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks Glide to use its LOW memory category, shrinking its cache budget.
        Glide.get(this).setMemoryCategory(MemoryCategory.LOW);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        LayoutInflater inflater = getLayoutInflater();

        // Three cases: a fresh start with no layout from the extras selects the first drawer item;
        // a fresh start with a layout inflates it; a restore reads the id saved under "layout".
        // The last branch is reached only when savedInstanceState is non-null, so getInt cannot
        // hit a null bundle. Example: launched with layout_id absent, layoutTag is -1 and the
        // first branch runs.
        if (savedInstanceState == null & layoutTag == -1) {
            drawer.selectFirstItem();
        } else if (savedInstanceState == null & layoutTag != -1) {
            inflater.inflate(layoutTag, content);   // Build from Intent
        } else {
            layoutTag = savedInstanceState.getInt("layout");
            inflater.inflate(layoutTag, content);
        }

        com.d.a.a_2.a(this);
    }

    @Override
    protected void readExtras(Bundle extras) {
        // An absent extra reads as -1 here, so no layout is taken from the Intent.
        layoutTag = extras.getInt("layout_id", -1);
        // A missing ordinal also reads as -1, which makes getCurrentSection return null.
        navItemOrdinal = extras.getInt("nav_drawer_item_ordinal", -1);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back by the restore branch of onPostCreate under the same "layout" key.
        outState.putInt("layout", layoutTag);
    }

    //region Dependency injection

    @Override protected void injectComponent(ShapeUpComponent activityComponent) {
        // The graph is built only on the first call for this instance; later calls reuse it and
        // just re-inject. The activity is passed into MainActivityModule so the graph can provide
        // it back through getActivity.
        if (component == null) {
            component = MainComponentImpl.newBuilder()
                    .shapeUpComponent(activityComponent)
                    .mainActivityModule(new MainActivityModule(this))
                    .build();
        }
        // Runs MainActivityMembersInjector, which fills the inherited fields first and then
        // presenter.
        component.injectMembers(this);
    }

    @Override protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected DrawerSection getCurrentSection() {
        // Example: ordinal 2 returns the third DrawerSection constant. An ordinal outside the
        // enum's range would throw ArrayIndexOutOfBoundsException.
        return navItemOrdinal == -1? null : DrawerSection.values()[navItemOrdinal];
    }

    @Override public Object getSystemService(String name) {
        // Child views can obtain the MainComponent through the context's system-service lookup,
        // while every other name falls through to the framework. After onDestroy the component is
        // null, so such a lookup then returns null.
        return InjectorUtils.isInjectorService(name) ? component : super.getSystemService(name);
    }

    //endregion

    @Override protected void onResume() {
        super.onResume();
    }

    @Override protected void onDestroy() {
        // Dropping the graph means a later injectComponent call would build a new one. The
        // presenter is detached before the superclass tears the activity down.
        component = null;
        presenter.detach();
        super.onDestroy();
    }

    //region Interface layer

    @Override public void logout() {
        // The superclass logout runs first, then the injected presenter's logout.
        super.logout();
        this.presenter.logout();
    }

    /**
     * Each open* method delegates to the inherited navigator, passing this activity as the caller.
     */
    public void openCompose() {
        navigator.openCompose(this);
    }

    public void openPost(Post post) {
        navigator.openPost(this, post);
    }

    public void openCompetition(Competition competition) {
        navigator.openCompetition(this, competition);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored. The two known request codes refresh the feed,
        // and any other code only redraws the content container.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Both request codes require a FeedView with id feed_view in the current content;
                // otherwise the cast target is null.
                case Navigator.REQUEST_POST_DETAIL:
                    ((FeedView) ButterKnife.findById(this, R.id.feed_view)).onRefresh();
                    break;
                case Navigator.REQUEST_COMPOSE:
                    ((FeedView) ButterKnife.findById(this, R.id.feed_view)).onRefresh();
                    break;
                default:
                    // invalidate only schedules a redraw of the existing views; nothing is
                    // re-inflated.
                    content.invalidate();
                    break;
            }
        }
    }

    //endregion
}
