// Stand-in for the AppsFlyer SDK (not served by Maven Central). There is no AppsFlyer service to
// send to, so every request reports an error to its listener; the settings are kept.
package com.appsflyer;

import android.content.Context;

import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.Map;

public class AppsFlyerLib {
    public static final int NO_SERVICE = -1;

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private boolean debugLog;
    private boolean waitForCustomerUserId;
    private String customerUserId;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void setDebugLog(boolean debug) {
        debugLog = debug;
    }

    public void waitForCustomerUserId(boolean wait) {
        waitForCustomerUserId = wait;
    }

    public void setCustomerUserId(String id) {
        customerUserId = id;
    }

    public void setCustomerIdAndLogSession(String id, Context context) {
        customerUserId = id;
        waitForCustomerUserId = false;
    }

    public void start(Context context, String devKey, AppsFlyerRequestListener listener) {
        fail(listener);
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues, AppsFlyerRequestListener listener) {
        fail(listener);
    }

    private static void fail(AppsFlyerRequestListener listener) {
        if (listener != null) {
            listener.onError(NO_SERVICE, "AppsFlyer service not available");
        }
    }
}
