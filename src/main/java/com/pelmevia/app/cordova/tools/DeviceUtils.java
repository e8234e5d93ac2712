/*
 * Reads the installed version name of the app's own package, or returns an empty string when the
 * package manager cannot find it.
 */
package com.pelmevia.app.cordova.tools;

import android.content.Context;
import android.content.pm.PackageManager;

public class DeviceUtils {

    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
