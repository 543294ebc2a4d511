/*
 * Pairs an optional ApiError with the TrackingField categories; categories starts as an empty list
 * and has no setter, so it is filled through the returned list.
 */
package com.meltano.mobile.android.data.models.track;

import com.meltano.mobile.android.data.models.ApiError;

import java.util.ArrayList;
import java.util.List;

public class TrackingResponse {

  private ApiError error;
  private List<TrackingField> categories = new ArrayList<>();

  public List<TrackingField> getCategories() {
    return categories;
  }

  public ApiError getError() {
    return error;
  }

  public void setError(ApiError error) {
    this.error = error;
  }
}
