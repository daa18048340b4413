package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent

/**
 * Whether single sign-on is off, as the platform's SDK config agent says. On while there is no
 * platform or no config agent.
 */
object SsoSettings {
    fun isSsoDisabled(): Boolean = NetflixPlatformProvider.getNetflixPlatform()?.serviceLocator
        ?.getService(SdkConfigAgent::class.java)?.isSsoDisabled() == true
}
