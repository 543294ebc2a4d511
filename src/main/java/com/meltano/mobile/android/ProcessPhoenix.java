package com.meltano.mobile.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.meltano.mobile.android.ui.launch.LaunchActivity;

/**
 * Restarts the app after the server environment changed, inside the running process: the graph,
 * which reads the environment, is built anew and the launch screen opens in a cleared task.
 */
public final class ProcessPhoenix {

    private ProcessPhoenix() {
    }

    public static void triggerRebirth(Context context) {
        ShapeUpApp.from(context).initComponent();

        Intent intent = new Intent(context, LaunchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
