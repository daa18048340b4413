package com.netflix.mediaclient.util

import android.content.Context
import com.netflix.mediaclient.e.MediaDrmFactory
import com.netflix.mediaclient.e.MediaDrmWrapper
import com.netflix.mediaclient.service.deviceauth.EsnMigration
import com.netflix.mediaclient.service.deviceauth.esn.EsnProvider

/** The device-auth agent's ESN helpers: the Widevine DRM source, the ESN migration state. */
object EsnUtils {
    private const val PENDING_ESN_MIGRATION = "nf_drm_pending_esn_migration"

    /** Opens the device's Widevine DRM when called. */
    @JvmStatic
    fun createDrmSource(): () -> MediaDrmWrapper = { MediaDrmFactory.createMediaDrm(DrmUtils.WIDEVINE_UUID) }

    @JvmStatic
    fun getMigrationState(esnProvider: EsnProvider?): EsnMigration = DrmUtils.getEsnMigration(esnProvider)

    /** Keeps [esn] as the ESN still to migrate, once the device is back online. */
    @JvmStatic
    fun savePendingMigration(context: Context, esn: String) {
        PreferenceUtils.putString(context, PENDING_ESN_MIGRATION, esn)
    }
}
