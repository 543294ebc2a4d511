/*
 * Both fields start null and change only through the setters, so a part the deserializer never
 * sets stays null, not an empty list.
 */
package com.meltano.mobile.android.data.models.competitions.responses;

import com.meltano.mobile.android.data.models.ApiError;
import com.meltano.mobile.android.data.models.competitions.Standing;

import java.util.List;

/**
 * Response holding an ApiError or one page of standings; StandingsDeserializer fills it.
 */
public final class StandingsResponse {
    private ApiError error;
    private List<Standing> data;

    public StandingsResponse() {
    }

    public ApiError getError() {
        return error;
    }

    public void setError(ApiError error) {
        this.error = error;
    }

    public List<Standing> getData() {
        return data;
    }

    public void setData(List<Standing> data) {
        this.data = data;
    }
}
