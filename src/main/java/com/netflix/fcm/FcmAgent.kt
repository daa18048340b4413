package com.netflix.fcm

import android.app.Application
import android.content.Context
import com.netflix.games.cl.LoggerAdapter
import com.netflix.games.logging.LogSettings
import com.netflix.games.messaging.api.MessagingClient
import com.netflix.games.messaging.notifications.NotificationsFactory
import com.netflix.games.messaging.push.PermissionSource
import com.netflix.games.messaging.push.TokenChangeListener
import com.netflix.mediaclient.android.app.ActivityObserverRegistry
import com.netflix.mediaclient.android.app.AppConfig
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The push onboarding agent (MessagingOnboardingAgent) as the SDK core looks it up and registers the game by. */
interface FcmAgent : Agent {
    fun startTokenListening(
        userAgent: UserAgent,
        getPartnerCallback: TokenChangeListener,
        getPlayerSource: PermissionSource,
        onForegroundFlow: Flow<Boolean>,
        onNotificationConsentFlow: Flow<Boolean>,
    )

    /**
     * Starts the push token listening for the game, unless the SDK config turns messaging off: the token, the
     * messaging client's permission and the sign-in state go to the token registration at the server; coming to
     * the foreground re-reads token and permission; [notificationConsentFlow] tells consent changes.
     */
    fun register(
        userAgent: UserAgent,
        context: Context,
        messagingClient: MessagingClient,
        appConfig: AppConfig,
        notificationConsentFlow: Flow<Boolean>,
    ) {
        if (!appConfig.isMessagingEnabled) return
        val settings = LogSettings()
        val registrar = NotificationsFactory.createMetric(NotificationsFactory.createLogger(context, LoggerAdapter(), settings), settings)
        startTokenListening(
            userAgent,
            object : TokenChangeListener {
                override suspend fun getPartnerCallback(token: String, isPlayerPermitted: Boolean, isLoggedIn: Boolean) =
                    registrar.updateConfiguration(token, isPlayerPermitted, isLoggedIn)
            },
            PermissionSource { messagingClient.isPermissionGranted },
            foregroundFlow(context.applicationContext as Application),
            notificationConsentFlow,
        )
    }
}

/** True when the app comes to the foreground, false when it leaves it. */
private fun foregroundFlow(application: Application): Flow<Boolean> = callbackFlow {
    val registry = ActivityObserverRegistry(application)
    val observer = object : ActivityObserverRegistry.ActivityObserver {
        override fun onForeground(registry: ActivityObserverRegistry) {
            trySend(true)
        }

        override fun onBackground(registry: ActivityObserverRegistry) {
            trySend(false)
        }
    }
    registry.addObserver(observer)
    awaitClose {
        registry.removeObserver(observer)
        application.unregisterActivityLifecycleCallbacks(registry)
    }
}
