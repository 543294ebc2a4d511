/*
 * Custom view that shows a competition's goals, description and rules. The constructor builds a
 * DescriptionComponent from the parent CompDetailComponent found through the context and injects
 * the presenter; onFinishInflate binds the child views, attaches this view to the presenter and
 * starts the first load. Results come back through the DescriptionContract methods, which switch
 * the animator between the content and error children, and detaching from the window clears the
 * presenter.
 */
package com.meltano.mobile.android.ui.competitions.detail.description;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.InjectorUtils;
import com.meltano.mobile.android.data.models.competitions.Description;
import com.meltano.mobile.android.ui.competitions.detail.BaseDetailView;
import com.meltano.mobile.android.ui.competitions.detail.CompDetailActivity;
import com.meltano.mobile.android.ui.competitions.detail.CompDetailComponent;
import com.meltano.mobile.android.ui.misc.BetterViewAnimator;
import com.meltano.mobile.android.ui.misc.CustomFontTextView;
import com.meltano.mobile.android.util.StringUtils;
import com.meltano.mobile.android.util.ViewUtils;

import javax.inject.Inject;

import rx.observers.Subscribers;

public final class DescriptionView extends BaseDetailView implements DescriptionContract {

    @Bind(R.id.description_view_animator)
    BetterViewAnimator viewAnimator;
    @Bind(R.id.goals_header)
    CustomFontTextView goalsHeader;
    @Bind(R.id.goals)
    CustomFontTextView goalsText;
    @Bind(R.id.description_header)
    CustomFontTextView descriptionHeader;
    @Bind(R.id.description)
    CustomFontTextView descriptionText;
    @Bind(R.id.rules_header)
    CustomFontTextView rulesHeader;
    @Bind(R.id.rules)
    CustomFontTextView rulesText;

    private final CompDetailActivity activity;
    @Inject DescriptionPresenter presenter;
    private DescriptionComponent component;

    public DescriptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must yield a CompDetailComponent injector and must itself be a
        // CompDetailActivity; if it is not, one of the casts throws ClassCastException.
        component = DaggerDescriptionComponent.builder()
                .compDetailComponent((CompDetailComponent) InjectorUtils.getInjector(context))
                .build();
        component.inject(this);
        activity = (CompDetailActivity) context;
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // setValue must happen before the first fetch, because the presenter's callbacks call the
        // held value.
        presenter.setValue(this);
        loadDescription();
    }

    @Override protected void onDetachedFromWindow() {
        // Cancels pending requests so no callback runs after the view leaves the window; the
        // component reference is dropped, but the injected presenter stays set.
        presenter.clear();
        component = null;
        super.onDetachedFromWindow();
    }

    private void loadDescription() {
        // Subscribers.from wraps the presenter in a new Subscriber each time, so each retry gets
        // its own subscription while results still reach the same presenter callbacks.
        presenter.fetchDescription(activity.getCompetition().getRecordId(), Subscribers.from(presenter));
    }

    @OnClick(R.id.comp_description_error_button)
    public void refreshClick() {
        loadDescription();
    }

    @Override public void showError() {
        viewAnimator.setDisplayedChildId(R.id.comp_description_error_view);
    }

    @Override public void onSessionExpired() {
        activity.showSessionExpiredDialog();
    }

    @Override public void showDescription(Description description) {
        // Each section hides on its own: with a goal and rules but a blank description body, only
        // the goals and rules blocks show. The scroll view is displayed afterwards in every case.
        setSectionVisibility(goalsHeader, goalsText, description.getGoal());
        setSectionVisibility(descriptionHeader, descriptionText, description.getDescription());
        setSectionVisibility(rulesHeader, rulesText, description.getRules());
        viewAnimator.setDisplayedChildId(R.id.comp_description_scrollview);
    }

    // Fills the section text and hides header and text together when there is nothing to show.
    private void setSectionVisibility(TextView header, TextView text, String string) {
        boolean blank = StringUtils.isBlank(string);
        // A blank value leaves whatever text was set before, hidden.
        if (!blank) {
            ViewUtils.setHtmlOrText(text, string);
        }
        int visibility = blank ? GONE : VISIBLE;
        header.setVisibility(visibility);
        text.setVisibility(visibility);
    }
}
