/*
 * Produces the ConvertedFieldPresenter by passing a saver from its provider to
 * UpdateTrackingModule.provideUpdateTrackingPresenter. Each get asks the saver provider again and
 * calls the module again. Any caching comes from whatever wraps this factory.
 */
package com.meltano.mobile.android.ui.tracking.views;

import com.meltano.mobile.android.ui.tracking.data.TrackingFieldSaver;
import com.meltano.mobile.android.ui.tracking.presenters.ConvertedFieldPresenter;

import javax.inject.Provider;

public final class UpdateTrackingPresenterFactory implements dagger.internal.Factory<ConvertedFieldPresenter> {
  private final UpdateTrackingModule module;
  private final Provider<TrackingFieldSaver> apiProvider;

  public UpdateTrackingPresenterFactory(UpdateTrackingModule module, Provider<TrackingFieldSaver> apiProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null is stored and
    // only fails when get is called.
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public ConvertedFieldPresenter get() {
    ConvertedFieldPresenter provided = module.provideUpdateTrackingPresenter(apiProvider.get());
    // A null result from the module becomes a NullPointerException here, so an update tracking
    // view never receives a null presenter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static dagger.internal.Factory<ConvertedFieldPresenter> create(UpdateTrackingModule module, Provider<TrackingFieldSaver> apiProvider) {
    return new UpdateTrackingPresenterFactory(module, apiProvider);
  }
}
