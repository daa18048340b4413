package com.netflix.mediaclient.util

import android.net.Uri
import com.netflix.games.device.DeviceInfo
import java.util.Locale

/** Builds the address of a web page the SDK opens, telling the site the reader's locale and device. */
object WebUrlBuilder {
    /**
     * [url] with `locale` (a language tag, e.g. en-US) when [locale] is given, and `device`
     * (manufacturer and model) when [deviceInfo] is given.
     */
    fun buildUrl(url: String, locale: Locale? = null, deviceInfo: DeviceInfo? = null): String =
        Uri.parse(url).buildUpon().apply {
            locale?.let { appendQueryParameter("locale", it.toLanguageTag()) }
            deviceInfo?.let { appendQueryParameter("device", "${it.manufacturer} ${it.model}") }
        }.build().toString()
}
