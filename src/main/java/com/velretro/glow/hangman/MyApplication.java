package com.velretro.glow.hangman;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context so code without an Activity, such as SharedPreference's new-app
 * flag, can reach the app's preferences.
 */
public class MyApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getAppContext() {
        return context;
    }
}
