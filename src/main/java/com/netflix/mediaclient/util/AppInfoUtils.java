/*
 * Reads this app's own PackageInfo through one private helper and exposes single fields from it.
 * The helper catches any Throwable, including the NullPointerException a null context causes, and
 * returns null. The string and Intent getters then return null, and the time getters return -1.
 * getLibraryVersion ignores the context and returns a fixed string.
 */
package com.netflix.mediaclient.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppInfoUtils {

    public static String getVersionCode(Context context) {
        PackageInfo pInfo = getPackageInfo(context);
        if (pInfo == null) {
            return null;
        }

        // The long version code becomes its decimal text, e.g. 12345 gives "12345".
        return String.valueOf(pInfo.getLongVersionCode());
    }

    public static long getFirstInstallTime(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo != null) {
            return packageInfo.firstInstallTime;
        }

        // -1 marks a failed lookup, apart from any real epoch time.
        return -1;
    }

    public static String getVersionName(Context context) {
        PackageInfo pInfo = getPackageInfo(context);
        if (pInfo == null) {
            return null;
        }

        return pInfo.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Uses the calling app's package name, so the result always describes this app.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (Throwable t) {
            return null;
        }
    }

    public static long getLastUpdateTime(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo != null) {
            return packageInfo.lastUpdateTime;
        }

        return -1;
    }

    public static String getLibraryVersion() {
        return "1.10.2";
    }

    public static String getVersionNameAndCode(Context context) {
        PackageInfo pInfo = getPackageInfo(context);
        if (pInfo == null) {
            return null;
        }

        // Joins the name and code with one space, e.g. "2.1" and 42 give "2.1 42"; a null
        // versionName prints as "null".
        return pInfo.versionName + " " + pInfo.versionCode;
    }

    public static Intent getLaunchIntent(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo == null) {
            return null;
        }
        // A non-null packageInfo implies context was non-null here, but the package manager may
        // still return null when the app has no launcher activity.
        return context.getPackageManager().getLaunchIntentForPackage(packageInfo.packageName);
    }
}
