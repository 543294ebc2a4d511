/*
 * Lists ServerEnvironment values through EnumAdapter, which is given the enum class. Each row view
 * comes from the endpoint_view layout.
 */
package com.meltano.mobile.android.ui.misc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltano.bfit.R;
import com.meltano.mobile.android.network.ServerEnvironment;

/**
 * Adapter listing the server endpoint environments
 */
public final class EndpointAdapter extends EnumAdapter< ServerEnvironment > {
    public EndpointAdapter(final Context context) {
        super(context, ServerEnvironment.class);
    }

    @Override
    public View newView(final LayoutInflater inflater, final int position, final ViewGroup container) {
        // Passes the container for layout parameters but does not attach the view, leaving that to
        // the list.
        return inflater.inflate(R.layout.endpoint_view, container, false);
    }
}
