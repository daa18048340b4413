/*
 * Widevine DRM helpers. They store the ESN in preferences under a fixed key, report L3 as the
 * default security level, classify ESN migration, and force a MediaDrm to L3.
 */
package com.netflix.mediaclient.util;

import android.content.Context;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.e.MediaDrmWrapper;
import com.netflix.mediaclient.service.deviceauth.EsnMigration;
import com.netflix.mediaclient.service.deviceauth.drm.DrmSecurityLevel;
import com.netflix.mediaclient.service.deviceauth.esn.EsnProvider;

import java.util.UUID;

public final class DrmUtils {
    private static String TAG = "nf_MediaDrmUtils";
    public final static UUID WIDEVINE_UUID = MediaDrmWrapper.WIDEVINE_UUID;

    public static void saveEsn(final Context context, final String esn) {
        PreferenceUtils.putString(context, "nf_drm_esn", esn);
    }

    public static synchronized DrmSecurityLevel getDefaultSecurityLevel() {
        return DrmSecurityLevel.WIDEVINE_L3;
    }

    public static EsnMigration getEsnMigration(EsnProvider esnProvider) {
        if (esnProvider == null) {
            return EsnMigration.NO_ESN_MIGRATION_L3;
        }

        final String origEsn = esnProvider.getOriginalEsn();
        final String newEsn = esnProvider.getEsn();
        // Migration is reported only when an original ESN exists and differs from the current one.
        // For example, "A" and "B" migrate, a null original does not, and "A" with a null current
        // ESN does.
        if (origEsn != null && !origEsn.equals(newEsn)) {
            return EsnMigration.ESN_MIGRATION_L3_2_L3;
        } else {
            return EsnMigration.NO_ESN_MIGRATION_L3;
        }
    }

    public static void forceL3(MediaDrmWrapper mediaDrm) {
        if (mediaDrm == null) {
            // A null wrapper fails fast instead of silently leaving the security level unchanged.
            throw new IllegalStateException("MediaDrm is null");
        }

        Log.log(TAG, "Forcing L3 security level...");

        mediaDrm.setPropertyString("securityLevel", "L3");
    }
}
