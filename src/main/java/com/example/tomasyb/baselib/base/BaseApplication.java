package com.example.tomasyb.baselib.base;

import android.app.Application;
import android.content.Context;

/**
 * The application, declared in the manifest; keeps its context for the utilities.
 */
public class BaseApplication extends Application {
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Null until this runs, so the utilities cannot be used before the application is created.
        appContext = this;
    }

    public static Context getAppContext() {
        return appContext;
    }
}
