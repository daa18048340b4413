// Stand-in: the SDK config's games-menu button info the in-game notifications read; they are off until the
// screens are in (see stubs/.../sdknotification/SdkNotifications.kt), so there is none.
package com.netflix.mediaclient.service

import com.netflix.nfgsdk.internal.PlatformClientContext

internal class GameFeaturesSdkConfig {
    val gamesMenuButtonInfoProvider: Any? = null
}

internal val PlatformClientContext.sdkConfig: GameFeaturesSdkConfig get() = GameFeaturesSdkConfig()
