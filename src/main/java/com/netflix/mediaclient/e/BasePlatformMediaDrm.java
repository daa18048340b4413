/*
 * Adds the MediaDrmApiLevel3 marker on top of PlatformMediaDrm, and all construction and behaviour
 * come from MediaDrmWrapper.
 */
package com.netflix.mediaclient.e;

import android.media.UnsupportedSchemeException;

import com.netflix.mediaclient.mediadrm.api.MediaDrmApiLevel3;

import java.util.UUID;

public class BasePlatformMediaDrm extends PlatformMediaDrm implements MediaDrmApiLevel3 {
    BasePlatformMediaDrm(UUID uuid) throws UnsupportedSchemeException {
        super(uuid);
    }
}
