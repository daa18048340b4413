/*
 * Fills a header map owned by the caller with the client, app, locale and device values sent on
 * gaming requests. buildHeaders writes its own keys and then calls addDeviceHeaders, so one call
 * covers both sets, while addDeviceHeaders can also be used alone. The same map instance is
 * changed in place and returned.
 */
package com.netflix.mediaclient.util

import android.content.Context
import com.netflix.mediaclient.service.NetflixPlatformProvider

object GamingHeaders {
    @JvmStatic
    fun buildHeaders(
        context: Context,
        headers: MutableMap<String, String?>,
        esnPrefix: String?,
        preferredAudioLanguage: String?,
    ): MutableMap<String, String?> {
        val formFactor = if (PlatformUtils.isLargeScreen(context)) "tablet" else "phone"
        val clientType = NetflixPlatformProvider.getNetflixPlatform()?.clientType() ?: "gamingSdk"
        val subGameId = com.netflix.mediaclient.service.CurrentPlatformContext.get()?.subGameId()

        // A null esnPrefix is still stored, as a null value, since the map allows nullable values.
        headers["X-Netflix.esnPrefix"] = esnPrefix
        headers["X-Netflix.clientType"] = clientType

        if (subGameId != null) {
            // The id goes through toInt(), so the header always carries an integer string.
            headers["X-Netflix.subGameId"] = subGameId.toInt().toString()
        }

        headers["X-Netflix.gameAppVer"] = AppVersionUtils.getAppVersion(context)
        headers["X-Netflix.gameBuildVer"] = AppVersionUtils.getAppBuildVersion(context)

        if (preferredAudioLanguage != null) {
            // Without a preferred language, the map keeps any accept-language value the caller
            // already put in.
            headers["accept-language"] = preferredAudioLanguage
        }

        headers["x-netflix.context.ui-flavor"] = "android_ngp"
        headers["x-netflix.context.os-version"] = DeviceFacts.apiLevel()
        headers["x-netflix.context.app-version"] = "1.10.2"
        headers["x-netflix.context.form-factor"] = formFactor
        addDeviceHeaders(context, headers)
        return headers
    }

    @JvmStatic
    fun addDeviceHeaders(context: Context, headers: MutableMap<String, String?>) {
        val formFactor = if (PlatformUtils.isLargeScreen(context)) "tablet" else "phone"

        headers["X-Netflix.appVer"] = "1.10.2"
        headers["X-Netflix.androidApi"] = DeviceFacts.apiLevel()
        headers["X-Netflix.deviceFormFactor"] = formFactor
        headers["X-Netflix.ngpSdkVer"] = "1.10.2"
        headers["X-Netflix.deviceMemoryLevel"] = DeviceFacts.memoryClassMb()
    }
}
