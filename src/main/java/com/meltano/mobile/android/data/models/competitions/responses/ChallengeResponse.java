/*
 * Carries a response's error and its list of challenge metadata; nothing in the class assigns
 * either field, so both getters return null until something outside this code fills them.
 */
package com.meltano.mobile.android.data.models.competitions.responses;

import com.meltano.mobile.android.data.models.ApiError;
import com.meltano.mobile.android.data.models.competitions.ChallengeMetadata;

import java.util.List;

public final class ChallengeResponse {
    private ApiError error;
    private List<ChallengeMetadata> challenges;

    public ChallengeResponse() {
    }

    public ApiError getError() {
        return error;
    }

    public List<ChallengeMetadata> getChallenges() {
        return challenges;
    }
}
