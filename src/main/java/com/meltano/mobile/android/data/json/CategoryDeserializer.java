/*
 * Builds a CategoryResponse from a categories payload, which holds its list under "index" or
 * "available" or else carries an "error" object. Each category is parsed with a plain Gson, marked
 * core or not from its item and unit ids, and then given a units list parsed separately.
 */
package com.meltano.mobile.android.data.json;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.meltano.mobile.android.data.models.ApiError;
import com.meltano.mobile.android.data.models.categories.Category;
import com.meltano.mobile.android.data.models.categories.CategoryResponse;
import com.meltano.mobile.android.data.models.categories.Unit;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Converts the JSON response for profile categories to proper objects.
 */
public final class CategoryDeserializer implements
        JsonDeserializer<CategoryResponse> {
    private final Gson gson = new Gson();

    /**
     * The type token keeps the element type that List<Unit> loses at runtime, so Gson builds Unit
     * objects instead of generic maps.
     */
    private final Type UNIT_TYPE = new TypeToken<List<Unit>>(){}.getType();

    @Override
    public CategoryResponse deserialize(final JsonElement json,
                                              final Type typeOfT,
                                              final JsonDeserializationContext context) {
        final CategoryResponse response = new CategoryResponse();
        final JsonObject object = json.getAsJsonObject();
        System.out.println("Root " + object.toString());

        JsonArray array;

        // "index" wins when both lists are present, and a key that is missing or JSON null falls
        // through to the next choice. When neither list exists, only the error is set, and the
        // categories stay as the response created them.
        if(object.get("index") != null &&
                !object.get("index").isJsonNull()) {
            array = object.get("index").getAsJsonArray();
        } else {
            if(object.get("available") != null &&
                    !object.get("available").isJsonNull()) {
                array = object.get("available").getAsJsonArray();
            } else {
                response.setError(gson.fromJson(object.get("error"),
                        ApiError.class));

                return response;
            }
        }


        for (int i = 0; i < array.size(); i++) {
            final Category category = gson.fromJson(array.get(i), Category.class);

            // Only three item/unit id pairs count as core: (3,5), (2,3) and (1,1). For example,
            // item 2 with unit 3 is core, but item 2 with unit 5 is not.
            category.setCoreCategory(
                (category.getItemId() == 3 && category.getUnitId() == 5) ||
                (category.getItemId() == 2 && category.getUnitId() == 3) ||
                (category.getItemId() == 1 && category.getUnitId() == 1)
            );

            final List<Unit> units =
                    gson.fromJson(array.get(i).getAsJsonObject().get("units"), UNIT_TYPE);

            category.setUnits(units);
            response.getCategories().add(category);
        }

        return response;
    }
}
