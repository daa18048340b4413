// Stand-in for the Helpshift SDK (not served by Maven Central). There is no Helpshift service:
// install and login keep their values locally, and showFAQs has no FAQ screen to open.
package com.helpshift;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import java.util.Map;

public class Helpshift {
    private static boolean installed = false;
    private static Map<String, String> user;

    public static void install(Application application, String apiKey, String domain, Map<String, Object> config)
            throws UnsupportedOSVersionException {
        installed = true;
    }

    /**
     * Fails before install, as the SDK does.
     */
    public static boolean login(Map<String, String> config) {
        if (!installed) {
            return false;
        }
        user = config;
        return true;
    }

    public static void logout() {
        user = null;
    }

    public static void showFAQs(Activity activity, Map<String, Object> config) {
        Log.w("Helpshift", "Helpshift service not available: no FAQs to show");
    }
}
