/*
 * Application subclass that starts crash reporting and opens a private preferences file in
 * onCreate; the static helpers then save and load one long and one boolean under fixed keys, so
 * they depend on onCreate having run.
 */
package com.example.hp.offlinepoker;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

public class Preference extends Application {

    static SharedPreferences.Editor prefsEditor;
    static SharedPreferences prefs;
    final String prefsName = "applicaionn";

    public static void saveLong(Long value) {
        prefsEditor.putLong("10000", value).commit();
    }

    public static void saveBoolean(boolean value) {
        prefsEditor.putBoolean("abc", value).commit();
    }

    public static boolean loadBoolean() {
        return prefs.getBoolean("abc", true);
    }

    /**
     * Returns 10000 until saveLong stores a value; loadBoolean likewise defaults to true.
     */
    public static long loadLong() {
        return prefs.getLong("10000", 10000L);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Start crash reporting
        Fabric.with(this, new Crashlytics());
        prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
    }
}
