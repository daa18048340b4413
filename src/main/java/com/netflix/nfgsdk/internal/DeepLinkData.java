/*
 * Reads the "source" and "sharedUuid" string extras from an Intent and returns an immutable
 * DeepLinkData only when the uuid is non-empty and the source equals "samurai" ignoring case. Any
 * other input, including a null intent, gives null.
 */
package com.netflix.nfgsdk.internal;

import android.content.Intent;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.StringUtils;

/**
 * Parsed values from a deep link.
 */
public final class DeepLinkData {
    private static final String TAG = "DeepLinkSharedContext";
    public final String source;
    public final String uuid;

    private DeepLinkData(String source, String uuid) {
        this.source = source;
        this.uuid = uuid;
    }

    /**
     * The uuid is checked before the source, so only intents that carry a uuid log a source
     * mismatch. For example, source "SAMURAI" with uuid "abc" passes, while source null with uuid
     * "abc" is rejected at the source test.
     */
    public static DeepLinkData parse(Intent intent) {
        if (intent == null) {
            return null;
        }
        Log.debug(TAG, "Checking for deep link from other app", intent);
        String externalAppSource = intent.getStringExtra("source");
        String uniqueId = intent.getStringExtra("sharedUuid");
        if (StringUtils.isEmpty(uniqueId)) {
            Log.verbose(TAG, "Deep link not found.");
            return null;
        }
        if (!"samurai".equalsIgnoreCase(externalAppSource)) {
            Log.info(TAG, "Source is not streaming app, but %s", externalAppSource);
            return null;
        }
        DeepLinkData deepLinkInfo = new DeepLinkData(externalAppSource, uniqueId);
        Log.info(TAG, "Deep link found: %s", deepLinkInfo);
        return deepLinkInfo;
    }

    @Override
    public String toString() {
        return "DeepLinkSharedContext{" +
                "uuid='" + uuid + '\'' +
                ", source='" + source + '\'' +
                '}';
    }
}
