/*
 * Keeps the running Application in a static field so code without its own Context can reach it;
 * getContext() returns null until onCreate has run.
 */
package com.ixtano.hsuhlajgz.yiinion;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context for the static helpers (AdConfig, Util, FileUtil).
 */
public class App extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
