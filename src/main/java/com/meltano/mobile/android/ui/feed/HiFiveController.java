/*
 * Abstract holder of a FeedCallback value. Its subclasses send a HiFive for the given post id and
 * report the response to the supplied action.
 */
package com.meltano.mobile.android.ui.feed;

import com.meltano.mobile.android.data.models.feed.responses.HiFiveResponse;
import com.meltano.mobile.android.ui.base.ValueHolder;

import rx.functions.Action1;

public abstract class HiFiveController extends ValueHolder<FeedCallback> {

    public abstract void sendHiFive(long postId, Action1<HiFiveResponse> responseAction);
}
