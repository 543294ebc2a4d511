/*
 * Base for drawer screens: after BaseActivity injects and binds, onCreate styles the status bar
 * and drawer, and onPostCreate builds the drawer entries from preference flags. Tapping the
 * current section just closes the drawer; settings opens at once; other sections are posted to run
 * 250 ms later while the drawer closes. Navigation logs analytics and hands the navigator the
 * section's layout, while logout blanks the session, finishes and relaunches.
 */
package com.meltano.mobile.android.ui.base;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import butterknife.Bind;
import butterknife.OnClick;

import com.meltano.bfit.R;
import com.meltano.mobile.android.ui.main.NavDrawerView;
import com.meltano.mobile.android.ui.misc.CustomFontTextView;
import com.meltano.mobile.android.util.AnalyticsTracker;

import java.util.ArrayList;

public abstract class NavDrawerActivity extends BaseActivity {

    @Bind(R.id.main_drawer_layout) public DrawerLayout drawerLayout;
    @Bind(R.id.main_drawer) public NavDrawerView drawer;
    @Bind(R.id.version_text) CustomFontTextView version;
    /**
     * Created in onCreate on the main thread, before onPostCreate wires the drawer taps, so posted
     * navigation runs on the main thread.
     */
    private Handler navHandler;
    /**
     * Stays -1 until a subclass sets it; saved under "layout_tag" in onSaveInstanceState.
     */
    protected int layoutTag = -1;
    private ArrayList<DrawerSection> sections = new ArrayList<>();

    /**
     * Entries are appended to the sections field, so the drawer order is the add order here. With
     * both flags false the list is TRACKING, ACTIVITIES, CATEGORIES, SETTINGS, LOGOUT; with both
     * true FEED leads and REWARDS follows ACTIVITIES, for seven entries.
     */
    private void buildSections() {

        if (dataManager.isDisplayWhfOnMobile()) {
            sections.add(DrawerSection.FEED);
        }

        sections.add(DrawerSection.TRACKING);
        sections.add(DrawerSection.ACTIVITIES);

        if (this.dataManager.hasNonkeyIncentivePrograms()) {
            sections.add(DrawerSection.REWARDS);
        }

        sections.add(DrawerSection.CATEGORIES);
        sections.add(DrawerSection.SETTINGS);
        sections.add(DrawerSection.LOGOUT);

        addDrawerItems();
    }

    private void addDrawerItems() {

        for (final DrawerSection section : sections) {
            drawer.addItem(section.iconRes, section.titleRes, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDrawerItemClick(section, v);
                }
            });
        }
    }

    final void onDrawerItemClick(DrawerSection section, View view) {
        selectItem(section);
    }

    private void selectItem(final DrawerSection section) {

        // Reselecting the current section only closes the drawer, with no analytics or navigation.
        if (section == getCurrentSection()) {
            // closes the drawer
            drawerLayout.closeDrawers();
        } else {
            if (isSettingsItem(section)) {
                navigateTo(section);
            } else {
                // closeDrawers below runs right after posting, so the drawer starts closing before
                // the section opens 250 ms later; settings skips the delay.
                navHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        NavDrawerActivity.this.openSection(section);
                    }
                }, 250);
            }
            drawerLayout.closeDrawers();
        }
    }

    final void openSection(DrawerSection section) {
        navigateTo(section);
    }

    private void navigateTo(DrawerSection section) {

        // Every path logs the drawer screen view first, including LOGOUT, whose own click event is
        // logged inside logout.
        AnalyticsTracker.trackScreenView("Navigation Drawer");

        switch (section) {
            case FEED:
                AnalyticsTracker.trackEvent("ui_action", "click", "Feed");
                navigator.navigate(this, R.layout.feed_view, DrawerSection.FEED);
                break;
            case TRACKING:
                AnalyticsTracker.trackEvent("ui_action", "click", "Tracking");
                navigator.navigate(this, R.layout.tracking_view, DrawerSection.TRACKING);
                break;
            case ACTIVITIES:
                AnalyticsTracker.trackEvent("ui_action", "click", "Activities");
                navigator.navigate(this, R.layout.competitions_view, DrawerSection.ACTIVITIES);
                break;
            case REWARDS:
                AnalyticsTracker.trackEvent("ui_action", "click", "Rewards");
                navigator.navigate(this, R.layout.rewards_index_view, DrawerSection.REWARDS);
                break;
            case CATEGORIES:
                AnalyticsTracker.trackEvent("ui_action", "click", "Categories");
                navigator.navigate(this, R.layout.category_view, DrawerSection.CATEGORIES);
                break;
            case SETTINGS:
                AnalyticsTracker.trackEvent("ui_action", "click", "Settings");
                navigator.openSettings(this);
                break;
            case LOGOUT:
                logout();
                break;
            default:
                break;//no ops
        }
    }

    protected abstract DrawerSection getCurrentSection();

    /**
     * Token and secret are blanked. BaseActivity.onResume passes them on to the signing consumer.
     */
    private void clearSession() {
        dataManager.setToken("");
        dataManager.setSecret("");
        // The back-tracking limit is reset to 8 along with the blanked credentials.
        dataManager.setBackTrackingLimit(8);
    }

    private boolean isSettingsItem(DrawerSection section) {
        return section == DrawerSection.SETTINGS;
    }

    public void logout() {
        AnalyticsTracker.trackEvent("ui_action", "click", "Logout");
        clearSession();
        // finish is called before navigator.launch, so this activity is already finishing when the
        // next one is launched.
        finish();
        navigator.launch(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        navHandler = new Handler();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            makeStatusBarTransparent(getWindow());
        }
        // drawerLayout is non-null here because super.onCreate has already run ButterKnife.bind.
        drawerLayout.setStatusBarBackgroundColor(getResources().getColor(R.color.company_primary_color));
        // sets the drawer shadow for the start edge
        drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);
        version.setText("4.0.2.2");
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Built in onPostCreate, after onCreate has injected dataManager and bound the drawer view
        // that receives the items.
        buildSections();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("layout_tag", layoutTag);
    }

    @OnClick(R.id.leave_feedback_button)
    public void leaveFeedback() {
        navigator.openFeedback(this);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static void makeStatusBarTransparent(Window window) {
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
