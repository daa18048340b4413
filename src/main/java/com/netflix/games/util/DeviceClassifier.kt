/*
 * Maps a context to one DeviceFormFactor by testing DeviceUtils predicates on its application
 * context in a fixed order, falling back to PHONE.
 */
package com.netflix.games.util

import android.content.Context
import com.netflix.mediaclient.util.DeviceFormFactor
import com.netflix.mediaclient.util.DeviceUtils

object DeviceClassifier {
    @JvmStatic
    fun classify(context: Context): DeviceFormFactor {
        val applicationContext = context.applicationContext
        // The first match wins, so order settles overlaps: a Kindle that also passes isTablet
        // becomes SMART_DISPLAY, not TABLET.
        return when {
            DeviceUtils.isAndroidSetTopBox(applicationContext) -> DeviceFormFactor.ANDROID_STB
            DeviceUtils.isAndroidTv(applicationContext) -> DeviceFormFactor.ANDROID_TV
            DeviceUtils.isChromeOs(applicationContext) -> DeviceFormFactor.CHROME_OS
            DeviceUtils.isKindle(applicationContext) -> DeviceFormFactor.SMART_DISPLAY
            DeviceUtils.isTablet(applicationContext) -> DeviceFormFactor.TABLET
            else -> DeviceFormFactor.PHONE
        }
    }
}
