/*
 * Shows the list of reward programs and opens a program's detail screen. The constructor builds a
 * component from the context's main component and injects the presenter and activity.
 * onFinishInflate binds views, wires the toolbar and error clicks, registers this view with the
 * presenter and starts loading. The presenter then answers through the RewardsIndexScreen methods.
 * On the first non-empty result the first program's detail opens at once, and later row taps open
 * the tapped program. Detaching from the window clears the presenter.
 */
package com.meltano.mobile.android.ui.rewards.views;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.InjectorUtils;
import com.meltano.mobile.android.data.models.rewards.UserProgram;
import com.meltano.mobile.android.ui.main.MainActivity;
import com.meltano.mobile.android.ui.main.MainComponent;
import com.meltano.mobile.android.ui.rewards.RewardsIndexComponent;
import com.meltano.mobile.android.ui.rewards.RewardsIndexInjector;
import com.meltano.mobile.android.ui.rewards.RewardsModule;
import com.meltano.mobile.android.ui.rewards.presenter.RewardsPresenter;
import com.meltano.mobile.android.util.AnalyticsTracker;

import java.util.List;

import javax.inject.Inject;

public class RewardsIndexView extends LinearLayout implements RewardsIndexScreen {

    @Bind(R.id.rewards_index_list_view)
    ListView programList;

    @Bind(R.id.rewards_error_view)
    TextView errorView;

    @Bind(R.id.rewards_loading_view)
    ProgressBar loadingView;
    @Bind(R.id.reward_toolbar)
    Toolbar toolbar;

    @Inject
    RewardsPresenter presenter;

    @Inject
    MainActivity activity;

    /**
     * Set to false once the first program has been opened, so later results, such as after a
     * retry, open no detail screen by themselves.
     */
    private boolean firstLoad = true;
    private RewardsIndexInjector component;

    public RewardsIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must supply a MainComponent as its injector, or this cast fails.
        MainComponent mcomponent = (MainComponent) InjectorUtils.getInjector(context);
        component = RewardsIndexComponent.builder()
            .setMainActivityComponent(mcomponent)
            .setRewardsModule(new RewardsModule(this))
            .build();

        component.inject(this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Views are bound here rather than in the constructor because children exist only after
        // inflation. The presenter is registered and told to load only after binding, so its
        // callbacks find bound views.
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.drawable.ic_action_menu);

        toolbar.setNavigationOnClickListener(RewardsIndexClickListener.create(this));

        errorView.setOnClickListener(RewardsIndexRetryClickListener.create(this));

        presenter.setValue(this);

        presenter.loadPrograms();

        AnalyticsTracker.trackScreenView("Rewards Program Index Screen");
    }

    final void openDrawer(View click) {
        activity.drawerLayout.openDrawer(Gravity.START);
    }

    /**
     * Tapping the error text asks the presenter to load the programs again.
     */
    void onRetryClicked(View click) {
        presenter.loadPrograms();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with setValue in onFinishInflate.
        presenter.clear();
    }

    @Override
    public void showPrograms(List<UserProgram> programs) {
        RewardsIndexAdapter adapter = new RewardsIndexAdapter(programs, activity);
        programList.setAdapter(adapter);
        programList.setOnItemClickListener(RewardsIndexItemClickListener.create(this));

        // An empty list opens nothing and leaves firstLoad true, so the next non-empty result
        // still opens its first program.
        if (firstLoad && programs.size() > 0) {
            firstLoad = false;
            openProgramDetail(programs.get(0));
        }

        programList.setVisibility(View.VISIBLE);
    }

    final void onProgramClick(AdapterView<?> parent, View view, int position, long id) {
        UserProgram prog = (UserProgram) programList.getItemAtPosition(position);

        openProgramDetail(prog);
    }

    @Override
    public void hideList() {
        programList.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    /**
     * id is a string resource id, shown as the error text.
     */
    @Override
    public void showError(int id) {
        errorView.setVisibility(View.VISIBLE);
        errorView.setText(id);
    }

    @Override
    public void onSessionExpired() {
        activity.showSessionExpiredDialog();
    }

    @Override
    public void hideError() {
        errorView.setVisibility(View.GONE);
    }

    private void openProgramDetail(UserProgram program) {
        // The program travels in the intent under the key program_data. putExtra accepts it only
        // as a Parcelable or Serializable.
        Intent intent = new Intent(activity, RewardDetailActivity.class);
        intent.putExtra("program_data", program);

        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }
}
