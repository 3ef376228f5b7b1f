package com.pribevo.tianc;

import android.app.Application;
import android.content.Context;

import rxhttp.wrapper.param.RxHttp;

/**
 * Keeps the application context that AdConfig, ThemeUtil and TTAdManagerHolder read through, and
 * hands the config server address (R.string.server_url) to RxHttp.
 */
public class App extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        RxHttp.setDomain(getString(R.string.server_url));
    }
}
