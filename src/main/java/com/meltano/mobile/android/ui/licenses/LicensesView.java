package com.meltano.mobile.android.ui.licenses;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.meltano.bfit.R;
import com.meltano.mobile.android.ui.misc.CustomFontTextView;
import com.meltano.mobile.android.ui.misc.DividerItemDecoration;

/**
 * Root layout of the licenses screen. It must be inflated with a LicensesActivity as its context,
 * because the constructor casts the context and builds the adapter from the activity's parsed
 * Repositories, with the activity as the click listener. Once inflation finishes, the child views
 * are bound. The toolbar gets a back arrow that calls onBackPressed. The RecyclerView gets the
 * divider, a vertical LinearLayoutManager and the adapter.
 */
public final class LicensesView extends LinearLayout {
    private final LicensesActivity activity;
    private final LicensesAdapter adapter;
    private final DividerItemDecoration divider;

    @Bind(R.id.top_toolbar) Toolbar toolbar;
    @Bind(R.id.top_title) CustomFontTextView title;
    @Bind(R.id.licenses_list) RecyclerView licensesView;

    public LicensesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Any other context type, including a wrapper around the activity, throws
        // ClassCastException here.
        this.activity = (LicensesActivity) context;
        adapter = new LicensesAdapter(activity.getRepositories(), activity);
        // isRtl() is evaluated once here, so the divider keeps whatever layout direction the view
        // reports during construction.
        divider =
                new DividerItemDecoration(getContext(), VERTICAL,
                        0.0F, isRtl());
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come before the toolbar, title and list calls below, which would otherwise
        // dereference null fields.
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new OnClickListener() {
            @Override public void onClick(final View v) {
                onNavigationClick(v);
            }
        });
        title.setText(R.string.open_source_licenses);
        licensesView.addItemDecoration(divider);
        licensesView.setLayoutManager(new LinearLayoutManager(getContext()));
        licensesView.setAdapter(adapter);
    }

    final void onNavigationClick(View view) {
        activity.onBackPressed();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Below API 17 there is no layout-direction API, so left-to-right is assumed. The
     * short-circuit keeps isLayoutDirectionRtl() from running on those versions.
     */
    private boolean isRtl() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isLayoutDirectionRtl();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isLayoutDirectionRtl() {
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
