// Stand-in for the crash-reporting SDK's entry point (Fabric), which no registry serves here.
// Called as f_2.a(Context, kits...) from ShapeUpApp.onCreate; it logs which kits were started.
package b.a.a.a;

import android.content.Context;
import android.util.Log;

public final class f_2 {

    private static final String TAG = "Fabric";

    public static void a(Context context, Object... kits) {
        for (Object kit : kits) {
            Log.i(TAG, "started " + kit.getClass().getName() + " for " + context.getPackageName());
        }
    }
}
