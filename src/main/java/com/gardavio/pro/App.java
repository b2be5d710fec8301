package com.gardavio.pro;

import android.app.Application;

/**
 * The application; getInstance gives the app context to code that has none of its own.
 */
public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
