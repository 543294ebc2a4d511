/*
 * Supplies the module's PasswordActivity: get() delegates to provideActivity, which rejects a null
 * result with a NullPointerException.
 */
package com.meltano.mobile.android.ui.password;

public final class ActivityFactory implements dagger.internal.Factory<PasswordActivity> {
  private final PasswordModule module;

  @Override
  public PasswordActivity get() {
    return provideActivity();
  }

  public ActivityFactory(PasswordModule module) {
    // The assert runs only with assertions enabled; without them a null module fails on the first
    // get() instead.
    assert module != null;
    this.module = module;
  }

  public PasswordActivity provideActivity()  {
    PasswordActivity returnedActivity = module.provideActivity();
    if (returnedActivity == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return returnedActivity;
  }

  public static dagger.internal.Factory<PasswordActivity> create(PasswordModule module) {
    return new ActivityFactory(module);
  }
}
