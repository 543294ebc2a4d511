package com.meltano.mobile.android.data.models.rewards;

import com.meltano.mobile.android.data.models.ApiError;

import java.util.ArrayList;
import java.util.List;

/**
 * Response class for a user's reward programs request.
 * {List<UserProgram>} programs - the list of UserProgram objects returned by the server.
 */
public class RewardResponse {

    /**
     * Starts empty, so a reply without a "programs" key gives an empty list, not null.
     */
    private List<UserProgram> programs = new ArrayList<>();
    private ApiError error;

    public List<UserProgram> getPrograms() {
        return programs;
    }

    public ApiError getError() {
        return error;
    }

    /**
     * This is the only setter here, so an error can be attached outside deserialization.
     */
    public void setError(ApiError error) {
        this.error = error;
    }
}
