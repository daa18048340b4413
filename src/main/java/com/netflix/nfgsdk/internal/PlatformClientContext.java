package com.netflix.nfgsdk.internal;

import android.content.Context;

import com.google.gson.Gson;
import com.netflix.mediaclient.ui.api.SdkUiApi;

/**
 * Platform client application context.
 */
public interface PlatformClientContext {
    String packageName();

    Context context();

    SdkUiApi getSdkUi();

    /** The SDK UI as the share modal's presenter. */
    default SdkUiApi getSharing() { return getSdkUi(); }

    Gson getGson();

    long getStartTime();

    /**
     * In GameAppContext this is null until setIsValid is called.
     */
    Integer getIsValid();

    /** The locale the app shows its texts in (the first of its configuration's locales). */
    default java.util.Locale getLocale() {
        return context().getResources().getConfiguration().getLocales().get(0);
    }

    /** The SDK's screens, as the UI flows open them. */
    default SdkUiApi sdkUiApi() {
        return getSdkUi();
    }

    /** The client context a coroutine of the SDK runs for: the process's GameAppContext. */
    static PlatformClientContext getMetric(kotlinx.coroutines.CoroutineScope scope) {
        return GameAppContext.current();
    }

    /*
     * The Android context under the names its callers read it by; context() is already the
     * application context.
     */
    default Context getAppContext() {
        return context();
    }

    default Context getAndroidContext() {
        return context();
    }

    default Context applicationContext() {
        return context();
    }
}
