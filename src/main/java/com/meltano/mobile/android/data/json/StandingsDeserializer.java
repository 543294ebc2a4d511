/*
 * Turns a standings reply into a StandingsResponse by going two levels into the JSON object and
 * taking the first entry at each level. deserialize passes the entry set to getFilteredData, which
 * picks that nested entry, then to getParsedResponse, which turns the entry's value into either
 * data or an error, and then blocks for the result. No state is shared between calls apart from
 * the constant list type.
 */
package com.meltano.mobile.android.data.json;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.meltano.mobile.android.data.models.ApiError;
import com.meltano.mobile.android.data.models.competitions.Standing;
import com.meltano.mobile.android.data.models.competitions.responses.StandingsResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observable;
import rx.functions.Func1;

public final class StandingsDeserializer implements JsonDeserializer<StandingsResponse> {

    /**
     * Gson type token for a generic List<Standing>, needed because a plain class literal would
     * lose the element type to erasure.
     */
    private static final Type STANDINGS = new TypeToken<List<Standing>>() { }.getType();

    @Override
    public StandingsResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // toBlocking().first() makes the call synchronous; if getFilteredData emits nothing
        // because the outer or inner object is empty, first() throws NoSuchElementException
        // instead of returning null.
        return getFilteredData(json.getAsJsonObject().entrySet())
                .flatMap(new Func1<Map.Entry<String, JsonElement>, Observable<StandingsResponse>>() {
                    @Override
                    public Observable<StandingsResponse> call(Map.Entry<String, JsonElement> element) {
                        return getParsedResponse(element.getValue());
                    }
                })
                .toBlocking()
                .first();
    }

    /**
     * Emits at most one entry: the first entry of the object held by the first top-level entry.
     * For {"a": {"b": X, "c": Y}} it emits b→X; a top-level value that is not an object makes
     * getAsJsonObject throw.
     */
    Observable<Map.Entry<String, JsonElement>> getFilteredData(final Set<Map.Entry<String, JsonElement>> data) {
        return Observable.from(data)
                .take(1)
                .flatMap(new Func1<Map.Entry<String, JsonElement>, Observable<Map.Entry<String, JsonElement>>>() {
                    @Override
                    public Observable<Map.Entry<String, JsonElement>> call(Map.Entry<String, JsonElement> element) {
                        return Observable.from(element.getValue().getAsJsonObject().entrySet());
                    }
                })
                .take(1);
    }

    /**
     * A primitive value gives an empty data list, not null. An object with an "error" key gives
     * only the parsed error, and any other object has its "data" member parsed as the standings
     * list.
     */
    Observable<StandingsResponse> getParsedResponse(final JsonElement element) {
        final Observable<StandingsResponse> response;
        final StandingsResponse parsedResponse = new StandingsResponse();
        if (element.isJsonPrimitive()) {
            parsedResponse.setData(new ArrayList<Standing>());
            response = Observable.just(parsedResponse);
        } else {
            final JsonObject data = element.getAsJsonObject();
            final Gson gson = new Gson();
            if (data.has("error")) {
                parsedResponse.setError(gson.fromJson(data.get("error"), ApiError.class));
                response = Observable.just(parsedResponse);
            } else {
                parsedResponse.setData(gson.fromJson(data.get("data"), STANDINGS));
                response = Observable.just(parsedResponse);
            }
        }
        return response;
    }
}
