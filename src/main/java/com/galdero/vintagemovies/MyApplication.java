/*
 * Application setup: installs a default font through ViewPump and Calligraphy, initializes two
 * libraries, and makes sure a working directory exists on external storage. clearAppDir wipes that
 * directory and recreates it empty, and getTracker lazily creates one static instance and returns
 * it from then on.
 */
package com.galdero.vintagemovies;

import android.os.Environment;

import com.u.securekeys.SecureEnvironment;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.io.File;

public class MyApplication extends android.support.multidex.MultiDexApplication {
    private static com.google.android.gms.analytics.i sTracker;
    private File mAppDir;

    /**
     * Deletes depth first, since File.delete fails on a non-empty directory; listFiles returns
     * null for a plain file, which is then deleted directly.
     */
    private void deleteRecursive(File fileOrDirectory) {
        File[] child = fileOrDirectory.listFiles();
        if (child != null) {
            for (File aChild : child) {
                if (aChild.isDirectory()) {
                    deleteRecursive(aChild);
                } else {
                    aChild.delete();
                }
            }
        }
        fileOrDirectory.delete();
    }

    public void ensureAppDir() {
        if (mAppDir == null) {
            mAppDir = new File(Environment.getExternalStorageDirectory(), "GlitchVideo");
        }
        if (!mAppDir.exists()) {
            // mkdir creates only the last path element, so the storage root must already exist.
            mAppDir.mkdir();
        }
    }

    public void clearAppDir() {
        // Nothing to clear until ensureAppDir has set the path.
        if (mAppDir == null) return;

        deleteRecursive(mAppDir);
        ensureAppDir();
    }

    public File getAppDir() {
        return mAppDir;
    }

    /**
     * Synchronized so that concurrent first calls create only one instance in the static field.
     */
    synchronized public com.google.android.gms.analytics.i getTracker() {
        if (sTracker == null) {
            sTracker = new com.google.android.gms.analytics.i();
        }
        return sTracker;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/Roboto-Regular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());

        SecureEnvironment.a(this);
        d.a.a.a.f_2.a(this, new com.crashlytics.android.a_2());
        ensureAppDir();
    }
}
