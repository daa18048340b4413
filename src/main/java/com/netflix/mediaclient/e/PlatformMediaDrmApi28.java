/*
 * Final concrete wrapper that both MediaDrmFactory methods return. It changes only release, which
 * uses MediaDrm.close and logs any failure instead of rethrowing it.
 */
package com.netflix.mediaclient.e;

import android.media.UnsupportedSchemeException;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.mediadrm.api.MediaDrmApiLevel4;

import java.util.UUID;

public final class PlatformMediaDrmApi28 extends BasePlatformMediaDrm implements MediaDrmApiLevel4 {
    PlatformMediaDrmApi28(UUID uuid) throws UnsupportedSchemeException {
        super(uuid);
    }

    @Override
    public final void release() {
        try {
            // A NullPointerException is logged with its own message apart from other exceptions,
            // and neither escapes release.
            this.mediaDrm.close();
        } catch (NullPointerException e) {
            Log.error("nf_PlatformMediaDrmApi28", e, "Failed to close MediaDrm, Context may have been destroyed");
        } catch (Exception e) {
            Log.error("nf_PlatformMediaDrmApi28", e, "Unexpected error closing MediaDrm");
        }
    }
}
