/*
 * Two ways to start an activity: from a given activity with an explicit class, or from the
 * application context with an intent the caller builds.
 */
package com.example.tomasyb.baselib.util;

import android.app.Activity;
import android.content.Intent;

import com.example.tomasyb.baselib.base.BaseApplication;

public class ActivityUtils {

    public static void startActivity(Activity activity, Class<? extends Activity> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    /**
     * Starts from the application context, so the intent gets FLAG_ACTIVITY_NEW_TASK.
     */
    public static void startActivity(Intent intent) {
        // Adds the flag to the caller's intent object itself before starting it.
        BaseApplication.getAppContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
