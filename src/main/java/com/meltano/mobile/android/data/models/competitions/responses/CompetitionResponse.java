package com.meltano.mobile.android.data.models.competitions.responses;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.meltano.mobile.android.data.models.ApiError;
import com.meltano.mobile.android.data.models.competitions.Competition;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Response holding an ApiError, or the user's competitions keyed by record id under
 * "competitions". WrapperDeserializer turns that keyed object into a list.
 */
public final class CompetitionResponse {
    private ApiError error;
    private Wrapper competitions;

    public ApiError getError() {
        return error;
    }

    public Wrapper getWrapper() {
        return competitions;
    }

    public static final class Wrapper {
        private final List<Competition> competitions;

        Wrapper(List<Competition> competitions) {
            this.competitions = competitions;
        }

        public List<Competition> getCompetitions() {
            return competitions;
        }
    }

    /**
     * Each member value is one competition; it goes through the context, so its dates use the
     * registered DateTime adapter.
     */
    public static final class WrapperDeserializer implements JsonDeserializer<Wrapper> {
        @Override
        public Wrapper deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            List<Competition> competitions = new ArrayList<>();
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                competitions.add(context.<Competition>deserialize(entry.getValue(), Competition.class));
            }
            return new Wrapper(competitions);
        }
    }
}
