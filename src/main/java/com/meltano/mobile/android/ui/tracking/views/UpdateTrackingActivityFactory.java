/*
 * Hands out the UpdateTrackingActivity held by an UpdateTrackingModule. Each get returns whatever
 * that module holds, so repeated calls give the same activity.
 */
package com.meltano.mobile.android.ui.tracking.views;

public final class UpdateTrackingActivityFactory implements dagger.internal.Factory<UpdateTrackingActivity> {
  private final UpdateTrackingModule module;

  public UpdateTrackingActivityFactory(UpdateTrackingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UpdateTrackingActivity get() {
    UpdateTrackingActivity provided = module.getActivity();
    // A null activity fails at once with NullPointerException instead of being injected into a
    // view.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static dagger.internal.Factory<UpdateTrackingActivity> create(UpdateTrackingModule module) {
    return new UpdateTrackingActivityFactory(module);
  }
}
