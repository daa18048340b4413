package com.netflix.nfgsdk.internal.sdknotification

/** The notification feature gate as the game features agent asks it. */
internal object SdkNotifications {
    fun isEnabled(): Boolean = NotificationFeature.isEnabled
}
