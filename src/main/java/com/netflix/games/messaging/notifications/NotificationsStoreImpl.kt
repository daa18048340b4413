/*
 * Keeps the push token in the "nfxpref" shared preferences under a single key, and wraps each read
 * and write in a logValue call.
 */
package com.netflix.games.messaging.notifications

import android.content.Context
import com.netflix.games.logging.LogSettings
import com.netflix.games.logging.Loggable
import com.netflix.games.messaging.core.NotificationTokenStore

public class NotificationsStoreImpl(
  context: Context,
  override val settings: LogSettings,
  private val storeName: String = "NotificationsStoreImpl"
) : Loggable,
  NotificationTokenStore {

  /**
   * Mode 0 is Context.MODE_PRIVATE.
   */
  private val preferences = context.getSharedPreferences("nfxpref", 0)

  override fun storeName(): String = storeName

  override fun readNotificationToken() = logValue("readNotificationToken()").run {
    // Returns null until a token has been written.
    preferences.getString(NF_PUSH_TOKEN, null)
  }

  // The token itself is kept out of the log.
  override fun writeNotificationToken(notificationToken: String) =
    logValue("writeNotificationToken(notificationToken=***)").run {
      // apply() updates the in-memory preferences at once and writes to disk in the background, so
      // a failed disk write is not reported to the caller.
      preferences
        .edit()
        .putString(NF_PUSH_TOKEN, notificationToken)
        .apply()
    }

  companion object {
    private const val NF_PUSH_TOKEN = "nf_push_token"
  }
}
