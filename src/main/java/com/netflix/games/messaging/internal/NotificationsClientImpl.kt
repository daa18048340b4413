/*
 * Implements NotificationsApi by launching each service call in this class's own coroutine scope,
 * which defaults to Dispatchers.IO, so the public methods return at once. A Registrar listener
 * installed at construction flips autoOnboardingActive and, when enabled, pushes the current
 * stored token. Incoming tokens are saved and pushed through NotificationRegisterer unless the
 * autoOnboardingEnabled flag is set.
 */
package com.netflix.games.messaging.internal

import com.netflix.games.logging.Loggable
import com.netflix.games.logging.Logger
import com.netflix.games.messaging.notifications.NotificationEvent
import com.netflix.games.messaging.notifications.NotificationsApi
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationsClientImpl(
    private val tokenProvider: TokenProvider,
    private val registerer: NotificationRegisterer,
    private val service: NotificationService,
    private val permissions: PermissionChecker,
    private val autoOnboardingEnabled: Boolean,
    registrar: Registrar,
    override val logger: Logger,
    override val tag: String = "NotificationsClientImpl",
    override val coroutineContext: CoroutineContext = Dispatchers.IO
): NotificationsApi, CoroutineScope, Loggable {

    /**
     * Passed as isLoggedIn to updateConfiguration, so while it is false every update from this
     * class skips both register and revoke.
     */
    private var autoOnboardingActive = false

    init {
        registrar.setListener(object : Registrar.Listener {
            override fun onEnabled() {
                autoOnboardingActive = true
                // The flag is set just above, before the launch; a null current token skips the
                // update.
                launch {
                    tokenProvider.currentToken()?.let { token ->
                        registerer.updateConfiguration(token, permissions.isPermissionGranted, autoOnboardingActive)
                    }
                }
            }

            override fun onDisabled() {
                autoOnboardingActive = false
            }
        })
    }

    override fun handleNotificationEvent(
        notificationEvent: NotificationEvent,
        jsonData: String
    ) {
        logDebug("handleNotificationEvent(notificationEvent=$notificationEvent, jsonData=$jsonData)")
        // The result of handleEvent is only logged, and callers get no outcome.
        launch {
            notifyMessagingEvent(notificationEvent, jsonData)
        }
    }

    private suspend fun notifyMessagingEvent(
        notificationEvent: NotificationEvent,
        jsonData: String
    ) {
        logDebug("doNotifyMessagingEvent(notificationEvent=$notificationEvent, jsonData=$jsonData)")
        logResult(service.handleEvent(notificationEvent, jsonData))
    }

    override fun registerNotificationToken(notificationToken: String) {
        logDebug("registerNotificationToken(notificationToken=$notificationToken)")
        // With this flag on, tokens are neither saved nor registered here, and only onEnabled
        // pushes a token.
        if (autoOnboardingEnabled) {
            logDebug("Auto onboarding enabled, skipping token registration")
            return
        }
        launch {
            // The token is saved even when the following update skips or revokes.
            tokenProvider.saveToken(notificationToken)
            registerer.updateConfiguration(notificationToken, permissions.isPermissionGranted, autoOnboardingActive)
        }
    }

    /**
     * The client installs its one listener in init, and only Registrar's callbacks change
     * autoOnboardingActive.
     */
    interface Registrar {
        interface Listener {
            fun onEnabled()
            fun onDisabled()
        }
        fun setListener(listener: Listener)
    }

    companion object {

    }
}
