// Stand-in for the AppsFlyer SDK (not served by Maven Central): the result listener of a request.
package com.appsflyer.attribution;

public interface AppsFlyerRequestListener {
    void onSuccess();

    void onError(int code, String description);
}
