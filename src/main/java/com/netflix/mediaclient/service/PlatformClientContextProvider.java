/*
 * Holds one process-wide PlatformClientContext in a static field and logs each get and set. The
 * getter returns null until the setter has run, and each set replaces the previous value.
 */
package com.netflix.mediaclient.service;

import com.netflix.mediaclient.Log;
import com.netflix.nfgsdk.internal.PlatformClientContext;

public final class PlatformClientContextProvider {
    private static PlatformClientContext platformClientContext;

    public static PlatformClientContext getPlatformClientContext() {
        Log.d("nf_nfgSdk_PlatformClientContextProvider",
                "getPlatformClientContext:: %s", platformClientContext);
        return platformClientContext;
    }

    public static void setPlatformClientContext(PlatformClientContext platformClientContext) {
        Log.d("nf_nfgSdk_PlatformClientContextProvider",
                "setPlatformClientContext:: %s", platformClientContext);
        PlatformClientContextProvider.platformClientContext = platformClientContext;
    }
}
