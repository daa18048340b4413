/*
 * Turns the device's notification settings and Curl request outcomes into the types from
 * com.netflix.cl.model.
 */
package com.netflix.games.messaging.notifications

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.PushNotificationType
import com.netflix.games.Outcome
import com.netflix.games.messaging.core.Curl
import com.netflix.games.messaging.core.NotificationManager
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode

/**
 * Entries keep the order badge, sound, alert, and the array is empty when all are off; for
 * example, sound and alerts on with no badge gives [sound, alert].
 */
fun NotificationManager.toNotificationTypes() = buildList {
  if (isBadgeEnabled) {
    add(PushNotificationType.badge)
  }
  if (isSoundEnabled) {
    add(PushNotificationType.sound)
  }
  if (areNotificationsEnabled()) {
    add(PushNotificationType.alert)
  }
}.toTypedArray()

fun Outcome<Unit, Curl.Error>.toErrorDetails() = when (this) {
  is Outcome.Failure -> {
    var sig : String? = null
    var err : Throwable? = null
    // Failed and Timeout both map to INIT_SERVICE_TIMEOUT, but only Failed supplies a throwable
    // for the stack trace; a response code that StatusCode.parse does not recognise falls back to
    // NETWORK_ERROR.
    val code = when(val d = error) {
      is Curl.Error.Failed -> {
        err = d.throwable
        StatusCode.INIT_SERVICE_TIMEOUT
      }
      is Curl.Error.Timeout -> {
        StatusCode.INIT_SERVICE_TIMEOUT
      }
      is Curl.Error.Response -> {
        sig = d.message
        StatusCode.parse(d.code) ?: StatusCode.NETWORK_ERROR
      }
      else -> StatusCode.NETWORK_ERROR
    }

    // The first field uses the response message when one was set, otherwise the status code's
    // name.
    ErrorDetails(
      sig ?: code.name,
      code.value.toString(),
      false,
      Log.getStackTraceString(err),
      null
    )
  }
  is Outcome.Success -> null
}
