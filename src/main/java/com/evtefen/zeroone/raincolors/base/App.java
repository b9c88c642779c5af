/*
 * Sets up the application process. The preferences file is opened on the main thread, then a
 * background task initializes the mobile ads SDK and prepares storage. That task creates the
 * external cache, external files and extracted-colors directories when absent, then deletes the
 * plain files in the cache directory. Other code reads preferences through the static getters,
 * which work only after onCreate has stored prefs.
 */
package com.evtefen.zeroone.raincolors.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import app.base.TestDeviceConfigurator;
import app.util.AppUtilsKt;
import com.google.android.gms.ads.MobileAds;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Locale;

public final class App extends Application {
    public static final App Companion = null;
    public static SharedPreferences prefs;
    public static final Locale englishLocale = Locale.ENGLISH;


    /**
     * TestDeviceConfigurator is passed as the completion listener of MobileAds.initialize, with
     * the application as its context.
     */
    public static void showAds(App app) {
        TestDeviceConfigurator testDeviceConfigurator = new TestDeviceConfigurator();
        MobileAds.initialize(app, testDeviceConfigurator);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Context context = getApplicationContext();
        // Assigned synchronously before the background task is queued, so any getPrefs call after
        // this onCreate finds a value.
        SharedPreferences sharedPref = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        prefs = sharedPref;

        // AsyncTask.execute runs this on a background executor, so ads setup and disk work stay
        // off the main thread and may still be running when the first activity starts.
        AsyncTask.execute(new Runnable() {
            @Override
            public final void run() {
                showAds(App.this);
                Context context = App.this;
                String externalCachePath = AppUtilsKt.getExternalCachePath(context);
                if (externalCachePath != null) {
                    File file = new File(externalCachePath);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                }

                String externalDir = null;
                // getExternalFilesDir returns null when shared storage is unavailable; this
                // directory step is then skipped.
                File externalFilesDir = context.getExternalFilesDir((String) null);
                if (externalFilesDir != null) {
                    externalDir = externalFilesDir.getAbsolutePath();
                }
                if (externalDir != null) {
                    File file = new File(externalDir);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                }
                String extractColorsPath = AppUtilsKt.getExtractColorsPath(context);
                if (extractColorsPath != null) {
                    File colorDir = new File(extractColorsPath);
                    if (!colorDir.exists()) {
                        colorDir.mkdirs();
                    }
                }
                // Clear cache folder; a missing path or listing is reported through the catch below
                try {
                    String externalCPath = AppUtilsKt.getExternalCachePath(context);
                    if (externalCPath != null) {
                        File[] files = new File(externalCPath).listFiles();
                        if (files != null) {
                            // Only regular files are removed; subdirectories and their contents
                            // stay, and the result of delete is not checked.
                            for (File file : files) {
                                if (file.isFile() && file.exists()) {
                                    file.delete();
                                }
                            }
                        } else {
                            Intrinsics.throwNpe();
                        }
                    } else {
                        Intrinsics.throwNpe();
                    }
                } catch (Exception e) {
                    AppUtilsKt.logStackTrace(e);
                }
            }
        });
    }

    public static SharedPreferences getPrefs() {
        // Before onCreate has assigned prefs this throws UninitializedPropertyAccessException with
        // the name "SP".
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("SP");
            throw null;
        }
        return prefs;
    }

    /**
     * getSP and getPreferences only delegate to getPrefs and fail the same way before onCreate.
     */
    public static SharedPreferences getSP() {
        return getPrefs();
    }

    public static SharedPreferences getPreferences() {
        return getPrefs();
    }

}
