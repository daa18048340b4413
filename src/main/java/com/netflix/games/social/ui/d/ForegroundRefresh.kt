package com.netflix.games.social.ui.d

import com.netflix.games.social.ui.agent.runUpdate
import com.netflix.mediaclient.android.app.AppForegroundTracker
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.ServiceRegistry

/** The second step when the app comes to the foreground: the store's snapshot of the player's entries is taken again. */
class ForegroundRefresh(private val metrics: SocialUiAgentImpl) {
    fun invoke() = metrics.runUpdate()
}

/** The platform's services and their app lifecycle, under the names the foreground observer reads. */
internal val NetflixPlatformImpl.services: ServiceRegistry?
    get() = getServiceRegistry()

internal fun ServiceRegistry.getAppLifecycle(): AppForegroundTracker = getAppForegroundTracker()
