package com.netflix.mediaclient.android.app

import com.netflix.mediaclient.service.config.SdkConfigAgent

/** What the SDK config says of the app's push messaging: whether it is on (off while no config is had). */
data class AppConfig(val isMessagingEnabled: Boolean) {
    companion object {
        fun from(config: SdkConfigAgent?): AppConfig = AppConfig(config?.isMessagingEnabled() == true)
    }
}
