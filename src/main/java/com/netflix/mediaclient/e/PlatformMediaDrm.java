/*
 * Adds the MediaDrmApiLevel2 marker to MediaDrmWrapper without changing behaviour, and the
 * constructor just forwards the UUID.
 */
package com.netflix.mediaclient.e;

import android.media.UnsupportedSchemeException;

import com.netflix.mediaclient.mediadrm.api.MediaDrmApiLevel2;

import java.util.UUID;

public class PlatformMediaDrm extends MediaDrmWrapper implements MediaDrmApiLevel2 {
    PlatformMediaDrm(UUID uuid) throws UnsupportedSchemeException {
        super(uuid);
    }
}
