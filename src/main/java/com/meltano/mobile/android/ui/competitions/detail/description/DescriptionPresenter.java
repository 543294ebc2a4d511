/*
 * Abstract presenter that holds a DescriptionContract through ValueHolder and is also the Observer
 * of description responses, so a subscriber can be wrapped directly around it.
 */
package com.meltano.mobile.android.ui.competitions.detail.description;

import com.meltano.mobile.android.data.models.competitions.responses.DescriptionResponse;
import com.meltano.mobile.android.ui.base.ValueHolder;

import rx.Observer;
import rx.Subscriber;

public abstract class DescriptionPresenter extends ValueHolder<DescriptionContract> implements Observer<DescriptionResponse> {
    public abstract void fetchDescription(long compId, Subscriber<DescriptionResponse> subscriber);
}
