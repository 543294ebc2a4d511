package com.meltano.mobile.android.data.models.categories;

import com.meltano.mobile.android.data.models.ApiError;

/**
 * Reply to a category save or remove. Only the error is read; null means the change was made.
 */
public final class SaveCategoryResponse {
  private ApiError error;

  public ApiError getError() {
    return this.error;
  }
}
