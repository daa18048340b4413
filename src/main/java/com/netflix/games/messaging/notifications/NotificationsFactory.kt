/*
 * Static builders for the notification components. createLogger makes the Curl, createMetric wraps
 * a Curl in a TokenRegistrar, and createApi combines both with a NotificationManager, a new token
 * store and a login watcher into a NotificationsApiImpl. Callers therefore build the Curl first,
 * then the registrar, then the API.
 */
package com.netflix.games.messaging.notifications

import android.content.Context
import com.netflix.fcm.TimeProviders
import com.netflix.games.cl.ClLogger
import com.netflix.games.logging.LogSettings
import com.netflix.games.messaging.core.Curl
import com.netflix.games.messaging.core.NotificationManager
import com.netflix.games.messaging.core.NotificationsApiImpl
import com.netflix.games.messaging.core.TokenRegistrar
import com.netflix.mediaclient.service.NetflixPlatform

public object NotificationsFactory {
  @JvmStatic
  public fun createMetric(
    curl: Curl,
    settings: LogSettings
  ): TokenRegistrar = TokenRegistrar(curl, settings)

  @JvmStatic
  public fun createApi(
    context: Context,
    settings: LogSettings,
    tokenRegistrar: TokenRegistrar,
    curl: Curl,
    notificationManager: NotificationManager,
    platformContracts: NetflixPlatform
  ): NotificationsApi {
    // This runs before NotificationsLoginWatcher is constructed, and that constructor registers a
    // collector on the same platform.
    platformContracts.ensureInitialized()
    // Each call creates a fresh store and login watcher, so every API built this way registers its
    // own collector.
    return NotificationsApiImpl(
      NotificationsStoreImpl(context, settings),
      tokenRegistrar,
      curl,
      notificationManager,
      TimeProviders.currentTimeProvider(),
      NotificationsLoginWatcher(platformContracts),
      settings
    )
  }

  @JvmStatic
  public fun createLogger(
    androidContext: Context,
    clLogger: ClLogger,
    settings: LogSettings
  ): Curl = CurlImpl(
    context = androidContext,
    logger = clLogger,
    settings = settings,
    currentTimeProvider = TimeProviders.currentTimeProvider()
  )
}
