/*
 * Reads JSON files from the app's json asset folder. loadAssetList() caches the folder's file
 * names in a static array, which hasJsonAsset() checks, and readJsonAsset() loads one file's text
 * as UTF-8.
 */
package com.meltano.mobile.android.util;

import android.content.Context;
import android.content.res.AssetManager;

import okio.Okio;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Handles the loading of our local .json file assets.
 */
public final class JsonAssetLoader {

    private static String[] jsonAssetNames;

    public static boolean loadAssetList(Context context) {
        boolean success = false;
        try {
            // Must run before hasJsonAsset(); until it succeeds, that method returns false for
            // every name.
            jsonAssetNames = context.getAssets().list("json");
            success = true;
        } catch (IOException e) {
            timber.log.Timber.e(e, "#loadAssets :: Error loading the json assets");
        }
        return success;
    }

    public static String readJsonAsset(Context context, String fileName) {
        String jsonContents = null;
        try {
            AssetManager assets = context.getAssets();
            InputStream inputStream = assets.open(jsonAssetPath(fileName));
            // Closing the source also closes the asset stream opened above.
            try (okio.BufferedSource source = Okio.buffer(Okio.source(inputStream))) {
                jsonContents = source.readUtf8();
            }
        } catch (IOException e) {
            timber.log.Timber.e(e, "#getJsonFromAsset :: Unable to read json from file named %s", fileName);
        }
        return jsonContents;
    }

    public static boolean hasJsonAsset(String fileName) {
        String jsonFileName = fileName + ".json";
        return jsonAssetNames != null && Arrays.asList(jsonAssetNames).contains(jsonFileName);
    }

    private static String jsonAssetPath(String fileName) {
        // For example, "plans" maps to json/plans.json, so callers pass the name without its
        // extension.
        return "json" + "/" + fileName + ".json";
    }
}
