// Stand-in for the device's DRM session (a device the build can't have): create() opens no
// MediaDrm and tells the listener at once that the DRM is ready; a key request is random bytes,
// which the MSL stand-in's key exchange carries without reading them.
package com.netflix.mediaclient.service.deviceauth.drm

import android.content.Context
import com.netflix.mediaclient.service.deviceauth.DeviceAuthProvider
import java.security.SecureRandom

/** The DRM settings the device-auth agent passes on (none in the stand-in). */
class CryptoConfig

object DrmManagerFactory {
    @JvmStatic
    fun create(
        context: Context,
        errorReporter: DrmErrorReporter,
        deviceAuthProvider: DeviceAuthProvider,
        cryptoConfig: CryptoConfig,
        listener: DrmManager.Listener,
    ): DrmManager {
        val manager = object : DrmManager {}
        listener.onReady()
        return manager
    }

    /** A key request of the device's DRM, for the MSL key exchange. */
    @JvmStatic
    fun keyRequest(): ByteArray = ByteArray(32).also { SecureRandom().nextBytes(it) }
}
