/*
 * Unwraps API responses whose payload sits one or two levels below the root, next to metadata
 * keys. deserialize hands the root's entries to getNestedData. That method uses getFilteredElement
 * to take the first entry that is not api_version, request_uri or exec_time, then uses getData to
 * pick either that entry's first child object or the entry's object itself. The chosen element is
 * parsed by a static Gson that carries the project's custom adapters. The builder and this Gson
 * are static, so every instance shares them, and they are built once when the class loads.
 */
package com.meltano.mobile.android.data.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.meltano.mobile.android.data.models.categories.CategoryResponse;
import com.meltano.mobile.android.data.models.competitions.responses.CompetitionResponse;
import com.meltano.mobile.android.data.models.competitions.responses.StandingsResponse;
import com.meltano.mobile.android.data.models.feed.Post;
import com.meltano.mobile.android.data.models.track.TrackingField;
import com.meltano.mobile.android.data.models.track.progress.ProgressData;

import org.joda.time.DateTime;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;

import rx.Observable;
import rx.functions.Func1;
import rx.observables.BlockingObservable;

/**
 * Handles nested data objects in the JSON response from the API.
 * @param <T> The type of the nested object.
 */
public class NestedDeserializer<T> implements JsonDeserializer<T> {
    private static final String API_VERSION = "api_version";
    private static final String REQUEST_URI = "request_uri";
    private static final String EXEC_TIME = "exec_time";

    /*
     * The GSON builder shared with the nested deserializers.
     */
    private static final GsonBuilder builder = new GsonBuilder();

    /**
     * The unwrapped element is parsed with this Gson rather than the call's context, so these
     * registrations handle the payload instead of whichever Gson called this deserializer.
     * Building it also passes the static builder to PostDeserializer, which registers its Callout
     * and Comment adapters on that same builder instance.
     */
    private static final Gson gson = new
            GsonBuilder()
            .registerTypeAdapter(TrackingField.class,
                    new TrackingDeserializer(builder))
            .registerTypeAdapter(Post.class, new PostDeserializer(builder))
            .registerTypeAdapter(ProgressData.class, new ProgressDeserializer())
            .registerTypeAdapter(CategoryResponse.class, new CategoryDeserializer())
            .registerTypeAdapter(DateTime.class, new DateTimeDeserializer())
            .registerTypeAdapter(CompetitionResponse.Wrapper.class,
                    new CompetitionResponse.WrapperDeserializer())
            .registerTypeAdapter(StandingsResponse.class,
                    new StandingsDeserializer())
            .create();

    /**
     * first() throws NoSuchElementException when every root key is metadata, and the chosen
     * entry's value must itself be a JSON object. For example,
     * {"api_version":1,"results":{"list":{...}}} yields the "list" object.
     */
    @Override
    public T deserialize(final JsonElement json,
                         final Type typeOfT,
                         final JsonDeserializationContext context) {
        // Get first child
        final JsonElement element = getNestedData(
                json.getAsJsonObject().entrySet()).first();
        // Deserialize the child with the registered adapters
        return gson.fromJson(element, typeOfT);
    }

    BlockingObservable<JsonElement> getNestedData(final
                                                   Set<Map.Entry<String, JsonElement>> collection) {
        return getFilteredElement(collection)
                .flatMap(new Func1<Map.Entry<String, JsonElement>, Observable<JsonElement>>() {
                    @Override
                    public Observable<JsonElement> call(final Map.Entry<String, JsonElement> stringJsonElementEntry) {
                        return getData(stringJsonElementEntry.getValue().getAsJsonObject());
                    }
                }).toBlocking();
    }

    /**
     * takeFirst emits at most one entry, the first non-metadata key in the object's insertion
     * order, and then completes; any later payload keys are ignored.
     */
    Observable<Map.Entry<String, JsonElement>> getFilteredElement(
            final Set<Map.Entry<String, JsonElement>> collection) {
        return Observable.from(collection)
                .takeFirst(new Func1<Map.Entry<String, JsonElement>, Boolean>() {
                    @Override
                    public Boolean call(final Map.Entry<String, JsonElement> entry) {
                        return !entry.getKey().equals(API_VERSION)
                                && !entry.getKey().equals(REQUEST_URI)
                                && !entry.getKey().equals(EXEC_TIME);
                    }
                });
    }

    /**
     * Looks only at the first entry of the payload object. A null value ends with a
     * JsonParseException. When the value fails the check, the payload object itself is emitted
     * instead of that entry.
     */
    Observable<JsonElement> getData(final JsonObject object) {
        // For {"current":5,"goal":10} the first value is a number, so the whole object is
        // returned; for {"data":{...}} the inner object is returned.
        return Observable.from(object.entrySet())
                .take(1)
                .flatMap(new Func1<Map.Entry<String, JsonElement>, Observable<JsonElement>>() {
                    @Override
                    public Observable<JsonElement> call(final Map.Entry<String, JsonElement> stringJsonElementEntry) {
                        final JsonElement element = stringJsonElementEntry.getValue();

                        if (element == null) {
                            throw new JsonParseException("No nested values");
                        } else if (!element.isJsonObject()) {
                            return Observable.just(object);
                        }

                        return Observable.just(element);
                    }
                });
    }
}
