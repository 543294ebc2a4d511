/*
 * Feed row part showing a post's text, as HTML or plain text via ViewUtils, with ButterKnife
 * binding postMessage after inflation.
 */
package com.meltano.mobile.android.ui.feed;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.models.feed.callouts.PostCallout;
import com.meltano.mobile.android.util.ViewUtils;

public final class PostItemView extends RelativeLayout {

    @Bind(R.id.post_message)
    TextView postMessage;

    public PostItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);
    }

    public void bind(PostCallout postCallout, boolean limitHeight) {
        // Limited rows show at most three lines ending in an ellipsis. bind must follow
        // onFinishInflate, since postMessage is null until then.
        if (limitHeight) {
            postMessage.setMaxLines(3);
            postMessage.setEllipsize(TextUtils.TruncateAt.END);
        }

        ViewUtils.setHtmlOrText(postMessage, postCallout.getPostHtml());
    }
}
