/*
 * Reports the platform healthy when its suspending status fetch succeeds.
 */
package com.netflix.games.connectivity

import com.netflix.mediaclient.service.NetflixPlatform

class NetflixPlatformStatusCheck(
    private val platform: NetflixPlatform,
) : PlatformStatusCheck {
    override suspend fun isOk(): Boolean = platform.fetchStatus().succeeded()
}
