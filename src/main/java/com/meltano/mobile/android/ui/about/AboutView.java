/*
 * Shows one about page: a toolbar with a back arrow and a title, plus a text area behind an
 * animator that switches to the scrolling content once a result or an error arrives. The view
 * injects its presenter and subscriber from the component found through its context, binds its
 * child views once inflation finishes, and points the presenter at itself while attached.
 * Detaching clears the presenter, which also cancels the interactor's pending loads.
 */
package com.meltano.mobile.android.ui.about;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.InjectorUtils;
import com.meltano.mobile.android.data.models.About;
import com.meltano.mobile.android.data.models.AboutType;
import com.meltano.mobile.android.ui.misc.BetterViewAnimator;
import com.meltano.mobile.android.ui.misc.CustomFontTextView;
import com.meltano.mobile.android.util.ViewUtils;

import javax.inject.Inject;

import rx.Subscriber;

public final class AboutView extends LinearLayout implements AboutViewContract {
  @Bind(R.id.about_view_animator) BetterViewAnimator viewAnimator;
  @Bind(R.id.top_toolbar) Toolbar toolbar;
  @Bind(R.id.top_title) CustomFontTextView title;
  @Bind(R.id.about_text) TextView content;

  @Inject AboutPresenter presenter;
  @Inject Subscriber<About> subscriber;

  private AboutType aboutType;

  public AboutView(Context context, AttributeSet attrs) {
    super(context, attrs);
    ((AboutComponent) InjectorUtils.getInjector(context)).inject(this);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    // Child views exist only after inflation finishes, so binding and toolbar setup have to wait
    // until here.
    ButterKnife.bind(this);
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
    toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
  }

  /**
   * Assumes the context is an AboutActivity; any other context throws ClassCastException on this
   * cast.
   */
  private void onNavigationClick(View view) {
    ((AboutActivity) getContext()).onBackPressed();
  }

  /**
   * Keeps the type so showError can show that type's error text later. The presenter holds this
   * view before the load starts, since the reply can come before the view is attached.
   */
  public void showAbout(AboutType aboutType) {
    this.aboutType = aboutType;
    title.setText(aboutType.getTitle());
    presenter.setValue(this);
    presenter.loadAbout(aboutType, subscriber);
  }

  @Override public void showError() {
    // Takes its error text from the aboutType that showAbout stored, so showAbout must have run
    // first.
    ViewUtils.setHtmlOrText(content, aboutType.getError());
    viewAnimator.setDisplayedChildId(R.id.about_scroll_view);
  }

  @Override public void showMessage(String html) {
    ViewUtils.setHtmlOrText(content, html);
    viewAnimator.setDisplayedChildId(R.id.about_scroll_view);
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    presenter.setValue(this);
  }

  @Override protected void onDetachedFromWindow() {
    // Clearing the presenter also detaches its interactor, which cancels any load still in flight.
    presenter.clear();
    super.onDetachedFromWindow();
  }
}
