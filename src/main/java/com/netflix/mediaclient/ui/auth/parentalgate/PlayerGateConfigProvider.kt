package com.netflix.mediaclient.ui.auth.parentalgate

import com.netflix.games.player.access.ParentalGateResult
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent

/** Whether the game may show the parental gate: the SDK config's player gate switch. */
class PlayerGateConfigProvider private constructor() {
    fun isFeatureSupported(): Boolean =
        NetflixPlatformProvider.netflixPlatformProperty
            ?.serviceLocator
            ?.getService(SdkConfigAgent::class.java)
            ?.isPlayerGateEnabled() == true

    companion object {
        @get:JvmName("provider")
        val playerGateConfigProvider = PlayerGateConfigProvider()

        fun getPlayerGateConfigProvider() = playerGateConfigProvider
    }
}

/** The gate outcome as the CL end event carries it. */
fun ParentalGateResult.toClResult(): String = name
