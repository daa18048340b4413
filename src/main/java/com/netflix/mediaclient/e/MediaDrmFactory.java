/*
 * Builds MediaDrm wrappers for a scheme UUID. Both methods return a PlatformMediaDrmApi28, and
 * createSyncMediaDrm also holds the class lock while constructing it, so those constructions run
 * one at a time.
 */
package com.netflix.mediaclient.e;

import android.media.UnsupportedSchemeException;

import com.netflix.mediaclient.mediadrm.api.MediaDrmApi;

import java.util.UUID;

public final class MediaDrmFactory {
    public static MediaDrmWrapper createMediaDrm(UUID uuid) throws UnsupportedSchemeException {
        return new PlatformMediaDrmApi28(uuid);
    }

    public static synchronized MediaDrmApi createSyncMediaDrm(UUID uuid) throws UnsupportedSchemeException {
        PlatformMediaDrmApi28 platformMediaDrmApi28;
        synchronized (MediaDrmFactory.class) {
            platformMediaDrmApi28 = new PlatformMediaDrmApi28(uuid);
        }
        return platformMediaDrmApi28;
    }
}
