package com.meltano.mobile.android.data.models.competitions.responses;

import com.meltano.mobile.android.data.models.ApiError;
import com.meltano.mobile.android.data.models.competitions.Description;

/**
 * Response holding an ApiError or the competition's Description under "data".
 */
public final class DescriptionResponse {
    private ApiError error;
    private Description data;

    public ApiError getError() {
        return error;
    }

    public Description getData() {
        return data;
    }
}
