package com.netflix.games.messaging.notifications

import android.content.Context
import com.netflix.cl.model.ErrorDetails
import com.netflix.fcm.FirebaseServiceImpl
import com.netflix.games.Outcome
import com.netflix.games.common.SdkState
import com.netflix.games.logging.LogSettings
import com.netflix.games.messaging.api.MessagingClient
import com.netflix.games.messaging.api.NotificationsService
import com.netflix.games.messaging.core.NotificationManager
import com.netflix.mediaclient.service.user.UserAgent

/** The device's notification settings, and the messaging setup check of the app's manifest. */
internal class DefaultMessagingClient(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") sdkState: SdkState,
) : MessagingClient, NotificationManager by NotificationManagerImpl.create(context, LogSettings()) {
    override fun isMessagingCapable(): Boolean = FirebaseServiceImpl().verifySetup(context).isSuccess
}

/** The notification permission a registration is logged with. */
internal fun permissionStatusOf(messaging: MessagingClient): Boolean = messaging.isPermissionGranted

/** A failed token request as a logged error; null when it succeeded. */
internal fun failureOf(result: Outcome<Unit, NotificationsService.TokenError>): ErrorDetails? {
    val error = (result as? Outcome.Failure)?.error ?: return null
    return when (error) {
        is NotificationsService.TokenError.RequestFailed -> ErrorDetails("RequestFailed", error.code.toString(), false, null, arrayOf(error.message.orEmpty()))
        is NotificationsService.TokenError.Unexpected -> ErrorDetails("Unexpected", null, false, error.cause.stackTraceToString(), null)
        NotificationsService.TokenError.Timeout -> ErrorDetails("Timeout", null, false, null, null)
    }
}

/** Whether the user agent has a signed-in user, in the call form the notifications service uses. */
internal fun UserAgent.isUserLoggedIn(): Boolean = isUserLoggedIn
