package com.netflix.mediaclient.ui.kids

import android.content.Context
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.nfgsdk.internal.graphql.data.type.EntitlementNamespace

/**
 * Kids mode is the game's KIDS_GAME feature entitlement in the SDK config of the running platform;
 * with no platform, or before a config has been fetched, the game is not in kids mode.
 */
class KidsConfigImpl(context: Context) : KidsConfig {
    override fun isKidsModeEnabled(): Boolean {
        val config = NetflixPlatformProvider.netflixPlatformProperty?.agents()?.getAgent(SdkConfigAgent::class.java)
            ?: return false
        val snapshot = runCatching { config.configSnapshot() }.getOrNull() ?: return false
        return snapshot.ngpFeatureEntitlements?.entitlements
            ?.firstOrNull { it?.namespace == EntitlementNamespace.KIDS_GAME }
            ?.enabled == true
    }
}
