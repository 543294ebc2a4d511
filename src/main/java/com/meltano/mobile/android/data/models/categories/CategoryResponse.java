/*
 * Holds the list of categories and an optional ApiError; the list starts empty rather than null,
 * and getCategories returns that same list, not a copy.
 */
package com.meltano.mobile.android.data.models.categories;

import com.meltano.mobile.android.data.models.ApiError;

import java.util.ArrayList;
import java.util.List;

public final class CategoryResponse {
  private List<Category> categories = new ArrayList<>();
  private ApiError error;

  public List<Category> getCategories() {
    return this.categories;
  }

  public ApiError getError() {
    return this.error;
  }

  public void setError(final ApiError error) {
    this.error = error;
  }
}
