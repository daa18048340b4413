/*
 * Waits for the user agent to become ready, then registers the FCM agent from the platform's
 * service manager. The registration is given the user agent, the app context, the messaging
 * client, the app config and the notification permission flow, all taken from the SdkCore passed
 * in.
 */
package com.netflix.games.internal

import com.netflix.fcm.FcmAgent
import com.netflix.games.messaging.client.MessagingClient
import com.netflix.mediaclient.android.app.AppConfig
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.UserAgentListener
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.NotificationPermissionStateManager

/**
 * Registers the FCM agent once the user agent is available.
 */
class FcmUserAgentListener internal constructor(private val metrics: SdkCore) :
    UserAgentListener {
    /**
     * requireNotNull throws if the service manager has no FcmAgent.
     */
    override fun onUserAgentReady(userAgent: UserAgent) {
        // prepare runs before any of the SdkCore lookups below.
        metrics.prepare()
        (requireNotNull(SdkCore.platform(metrics).serviceManager().getAgent(FcmAgent::class.java)) as FcmAgent).register(
            userAgent,
            SdkCore.appContext(metrics),
            SdkCore.messaging(
                metrics
            ) as MessagingClient,
            AppConfig.from(SdkCore.platform(metrics).serviceManager().configuration()),
            NotificationPermissionStateManager.notificationPermissionFlow()
        )
    }

    /**
     * A failure is ignored: nothing is registered and nothing is reported.
     */
    override fun onFailure(status: Status) {}
}
