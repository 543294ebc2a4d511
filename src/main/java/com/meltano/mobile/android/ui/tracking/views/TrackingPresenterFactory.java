/*
 * Produces the TrackingPresenter by passing a loader from its provider to
 * TrackingModule.provideTrackingPresenter. Each get asks the loader provider again and calls the
 * module again. Any caching comes from whatever wraps this factory.
 */
package com.meltano.mobile.android.ui.tracking.views;

import com.meltano.mobile.android.ui.tracking.data.TrackingFieldsLoader;
import com.meltano.mobile.android.ui.tracking.presenters.TrackingPresenter;

import javax.inject.Provider;

public final class TrackingPresenterFactory implements dagger.internal.Factory<TrackingPresenter> {
  private final TrackingModule module;
  private final Provider<TrackingFieldsLoader> apiProvider;

  public TrackingPresenterFactory(TrackingModule module, Provider<TrackingFieldsLoader> apiProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null is stored and
    // only fails when get is called.
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public TrackingPresenter get() {
    TrackingPresenter provided = module.provideTrackingPresenter(apiProvider.get());
    // A null result from the module becomes a NullPointerException here, so a view never receives
    // a null presenter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static dagger.internal.Factory<TrackingPresenter> create(TrackingModule module, Provider<TrackingFieldsLoader> apiProvider) {
    return new TrackingPresenterFactory(module, apiProvider);
  }
}
