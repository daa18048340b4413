package com.netflix.games.messaging.core

import com.netflix.games.NetflixLogger
import com.netflix.games.logging.LogSettings
import com.netflix.games.messaging.internal.NotificationsClientImpl
import com.netflix.games.messaging.notifications.NotificationsApi

/**
 * The notifications API as the factory builds it: [NotificationsClientImpl] over the token store,
 * the registrar and the server calls, registering the token while the [LoginWatcher] says the
 * player is logged in.
 */
object NotificationsApiImpl {
    /** Tells its one observer of logins and logouts (at once, when already logged in). */
    interface LoginWatcher {
        interface Observer {
            fun onLoggedIn()

            fun onLoggedOut()
        }

        fun attach(appLifecycleObserver: Observer)
    }

    operator fun invoke(
        store: NotificationTokenStore,
        tokenRegistrar: TokenRegistrar,
        curl: Curl,
        notificationManager: NotificationManager,
        @Suppress("UNUSED_PARAMETER") currentTimeProvider: () -> Long,
        loginWatcher: LoginWatcher,
        @Suppress("UNUSED_PARAMETER") settings: LogSettings,
    ): NotificationsApi = NotificationsClientImpl(
        tokenProvider = store,
        registerer = tokenRegistrar,
        service = curl,
        permissions = notificationManager,
        autoOnboardingEnabled = false,
        registrar = object : NotificationsClientImpl.Registrar {
            override fun setListener(listener: NotificationsClientImpl.Registrar.Listener) =
                loginWatcher.attach(object : LoginWatcher.Observer {
                    override fun onLoggedIn() = listener.onEnabled()

                    override fun onLoggedOut() = listener.onDisabled()
                })
        },
        logger = NetflixLogger(),
    )
}
