package com.meltano.mobile.android.ui.licenses;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.meltano.mobile.android.data.models.licenses.Repo;

/**
 * One row of the licenses list (R.layout.license_view_repo): the library's title.
 */
public final class LicenseItemView extends TextView {

    public LicenseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(Repo repo) {
        setText(repo.getTitle());
    }
}
