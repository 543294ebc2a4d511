/*
 * The base type for the about presenter. It holds an AboutViewContract as its value and receives
 * loaded About items as an Observer.
 */
package com.meltano.mobile.android.ui.about;

import com.meltano.mobile.android.data.models.About;
import com.meltano.mobile.android.data.models.AboutType;
import com.meltano.mobile.android.ui.base.ValueHolder;

import rx.Observer;
import rx.Subscriber;

public abstract class AboutPresenter extends ValueHolder<AboutViewContract> implements Observer<About> {

  public abstract void loadAbout(AboutType aboutType, Subscriber<About> subscriber);
}
