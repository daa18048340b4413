/*
 * Every field reuses a shared instance from Statuses, so pairs that point at the same entry are
 * one object: DRM_UNSUPPORTED_SCHEME with MSL_DRM_UNSUPPORTED_SCHEME, and WIDEVINE_LOAD_FAILURE
 * with WIDEVINE_PLUGIN_BAD_STATE. OK is the same object as CommonStatus.OK.
 */
package com.netflix.mediaclient.android.app

import com.netflix.mediaclient.StatusCode

/** DRM and MSL statuses under the names the device-auth code uses. */
object StandardStatus {
    @JvmField val OK: Status = Statuses.ok
    @JvmField val CDM_GENERIC_FAILURE: Status = Statuses.drmFailureCdmGenericError
    @JvmField val DRM_UNSUPPORTED_SCHEME: Status = Statuses.mslDrmUnsupportedScheme
    @JvmField val MSL_DRM_UNSUPPORTED_SCHEME: Status = Statuses.mslDrmUnsupportedScheme
    @JvmField val ESN_MIGRATION_NO_CONNECTIVITY: Status = Statuses.esnMigrationNoConnectivity
    @JvmField val MEDIADRM_STATE_FAILURE: Status = Statuses.drmFailureMediadrmStateException
    @JvmField val MSL_LEGACY_CRYPTO: Status = Statuses.mslLegacyCrypto
    @JvmField val WIDEVINE_LOAD_FAILURE: Status = Statuses.widevinePluginInBadState
    @JvmField val WIDEVINE_PLUGIN_BAD_STATE: Status = Statuses.widevinePluginInBadState
}
