package com.netflix.mediaclient.service.deviceauth.esn

import android.content.Context
import com.netflix.games.device.DeviceInfo
import com.netflix.mediaclient.service.deviceauth.drm.WidevineSystemIds
import com.netflix.mediaclient.util.DrmUtils
import com.netflix.mediaclient.util.PreferenceUtils
import java.util.Locale
import java.util.UUID

/**
 * Builds the device's ESN: prefix, device type, the device's make and model, and an install ID
 * kept in preferences. The first ESN built on the device is kept as its original ESN, so a later
 * change shows as an ESN migration. Widevine entity authentication is used once the Widevine
 * system IDs loaded.
 */
class EsnProviderFactory(
    private val context: Context,
    private val deviceInfo: DeviceInfo,
    private val widevineSystemIds: WidevineSystemIds,
) {
    fun create(): EsnProvider {
        val model = (deviceInfo.manufacturer + "_" + deviceInfo.model).uppercase(Locale.US).replace(Regex("[^A-Z0-9_]"), "_")
        val esn = "$ESN_PREFIX$DEVICE_TYPE-$model-${installId()}"
        val originalEsn = PreferenceUtils.getString(context, ESN_PREFERENCE, null) ?: esn.also { DrmUtils.saveEsn(context, it) }
        val widevine = widevineSystemIds.isLoaded
        return object : EsnProvider {
            override fun getEsn(): String = esn

            override fun getOriginalEsn(): String = originalEsn

            override fun getEntityDevType(): String = DEVICE_TYPE

            override fun useWidevineEntityauth(): Boolean = widevine

            override fun useAppId(): Boolean = false

            override fun getClientAppIdProvider(): com.netflix.msl.c.ClientAppIdProvider? = null
        }
    }

    private fun installId(): String =
        PreferenceUtils.getString(context, INSTALL_ID_PREFERENCE, null)
            ?: UUID.randomUUID().toString().replace("-", "").uppercase(Locale.US).also {
                PreferenceUtils.putString(context, INSTALL_ID_PREFERENCE, it)
            }

    companion object {
        const val ESN_PREFIX = "NFANDROID1-"
        const val DEVICE_TYPE = "PRV"
        private const val ESN_PREFERENCE = "nf_drm_esn"
        private const val INSTALL_ID_PREFERENCE = "nf_esn_install_id"
    }
}
