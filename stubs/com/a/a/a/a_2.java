// Stand-in for an unserved activity-lifecycle SDK called from BaseActivity: a(Context) returns the
// one instance; a(Activity) at onCreate, c(Activity) at onResume, b(Activity) at onDestroy. It
// keeps the names of the live activities and logs each call.
package com.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {

    private static final String TAG = "ActivityLifecycle";
    private static a_2 instance;

    private final List<String> live = new ArrayList<>();

    public static synchronized a_2 a(Context context) {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    public void a(Activity activity) {
        live.add(activity.getClass().getSimpleName());
        Log.d(TAG, "created " + live);
    }

    public void c(Activity activity) {
        Log.d(TAG, "resumed " + activity.getClass().getSimpleName());
    }

    public void b(Activity activity) {
        live.remove(activity.getClass().getSimpleName());
        Log.d(TAG, "destroyed, live " + live);
    }
}
