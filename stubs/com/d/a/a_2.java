// Stand-in for an unserved rate-this-app prompt SDK: a(Activity) counts an app launch (called by
// MainActivity), b(Context) counts a significant event (called after tracking saves). It keeps
// both counts and logs them; it shows no prompt.
package com.d.a;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class a_2 {

    private static final String TAG = "RatePrompt";
    private static int launches;
    private static int events;

    public static void a(Activity activity) {
        launches++;
        Log.d(TAG, "launch " + launches + " (" + activity.getClass().getSimpleName() + ")");
    }

    public static void b(Context context) {
        events++;
        Log.d(TAG, "significant event " + events);
    }
}
