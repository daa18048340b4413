package com.netflix.games.messaging.notifications

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.games.Outcome
import com.netflix.games.cl.ClLogger
import com.netflix.games.common.SdkState
import com.netflix.games.logging.LogSettings
import com.netflix.games.messaging.api.NotificationsService
import com.netflix.games.messaging.core.Curl

/**
 * The push server calls as the notifications client makes them, run by [NotificationsServiceImpl]
 * with the device's current notification setting: the token is registered with the device's
 * notification settings (NgpRegisterPushConsent) or revoked (NgpRevokePushConsent) for the
 * signed-in user, and notification events are logged as client-logging events.
 */
internal class CurlImpl(
    private val context: Context,
    private val logger: ClLogger,
    private val settings: LogSettings,
    @Suppress("UNUSED_PARAMETER") currentTimeProvider: () -> Long,
) : Curl {
    private val notifications by lazy { NotificationManagerImpl.create(context, settings) }
    private val sdkState = object : SdkState {}

    private fun service(): NotificationsService =
        NotificationsServiceImpl(context, logger, sdkState, isEnabled = notifications.areNotificationsEnabled())

    override suspend fun registerToken(token: String): NetflixResult<Unit> = service().registerMessagingToken(token).toResult()

    override suspend fun revokeToken(token: String): NetflixResult<Unit> = service().revokeMessagingToken(token).toResult()

    override suspend fun handleEvent(notificationEvent: NotificationEvent, jsonData: String): NetflixResult<Unit> =
        service().notifyMessagingEvent(notificationEvent, jsonData).toResult()

    private fun Outcome<Unit, Any>.toResult(): NetflixResult<Unit> = when (this) {
        is Outcome.Success -> NetflixResult.withData(Unit)
        is Outcome.Failure -> when (val error = error) {
            is NotificationsService.TokenError.RequestFailed -> NetflixResult.withError(error.code, error.message)
            NotificationsService.TokenError.Timeout -> NetflixResult.withError(-6, "Timed out")
            else -> NetflixResult.withError(-1, error.toString())
        }
    }
}
