package com.valdebex.nofriends;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application, declared in the manifest; keeps the application context for code that
 * has no Context of its own.
 */
public class AppContext extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
