package com.netflix.games.social.ui.d

import com.netflix.mediaclient.android.app.AppForegroundTracker
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.ServiceRegistry

/** The second step when the app comes to the foreground: the player's unacknowledged notifications are synced with the server. */
class ForegroundRefresh(private val metrics: SocialUiAgentImpl) {
    suspend fun invoke() = metrics.syncPendingNotifications(emptyList())
}

/** The platform's services and their app lifecycle, under the names the foreground observer reads. */
internal val NetflixPlatformImpl.services: ServiceRegistry?
    get() = getServiceRegistry()

internal fun ServiceRegistry.getAppLifecycle(): AppForegroundTracker = getAppForegroundTracker()
