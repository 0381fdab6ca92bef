/*
 * Keeps the running Application in a static field set in onCreate, so getInstance returns null
 * before that runs.
 */
package cn.welnotec.androiddoc;

import adrt.ADRTLogCatReader;

import android.app.Application;

public class getContext extends Application {
    private static getContext instance;

    public static getContext getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate();
        instance = this;
    }
}
