/*
 * Application subclass whose onCreate publishes the app context and the instance in static fields,
 * which stay null until onCreate runs.
 */
package com.elsavan.base.lib4main;

import android.app.Application;
import android.content.Context;

public class BaseApplication extends Application {
    public static Context appContext;
    public static BaseApplication instance;
    public static Context applicationContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this.getApplicationContext();
        instance = this;
        applicationContext = appContext;
    }

}
