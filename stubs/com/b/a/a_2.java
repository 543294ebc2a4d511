// Stand-in for the crash-reporting kit (Crashlytics), which no registry serves here.
// Only the members the app calls: setString a(k, v), log a(priority, tag, msg) and a(msg),
// logException a(Throwable), user identifier b(name). Everything goes to Logcat.
package com.b.a;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class a_2 {

    private static final String TAG = "Crashlytics";
    private static final Map<String, String> keys = new HashMap<>();
    private static String user;

    public static void a(String key, String value) {
        keys.put(key, value);
        Log.i(TAG, "key " + key + "=" + value);
    }

    public static void a(int priority, String tag, String message) {
        Log.println(priority, tag == null ? TAG : tag, String.valueOf(message));
    }

    public static void a(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void a(Throwable throwable) {
        Log.e(TAG, "exception (user " + user + ", keys " + keys + ")", throwable);
    }

    public static void b(String userIdentifier) {
        user = userIdentifier;
        Log.i(TAG, "user " + userIdentifier);
    }
}
