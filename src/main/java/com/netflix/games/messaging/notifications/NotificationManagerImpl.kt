/*
 * Reports the device's notification permission, ringer mode and badge setting by querying
 * NotificationManagerCompat and AudioManager, both taken from the context once at construction.
 * The getters query these services on every access rather than caching a snapshot. Instances come
 * only from create, which leaves the store name at its default.
 */
package com.netflix.games.messaging.notifications

import android.content.Context
import android.media.AudioManager
import androidx.core.app.NotificationManagerCompat
import com.netflix.games.logging.LogSettings
import com.netflix.games.logging.Loggable
import com.netflix.games.messaging.core.NotificationManager

public class NotificationManagerImpl private constructor(
  context: Context,
  override val settings: LogSettings,
  private val storeName: String = "NotificationManagerImpl"
): Loggable, NotificationManager {
  private val notificationManager = NotificationManagerCompat.from(context)
  private val audioManager = (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager)

  override fun storeName(): String = storeName

  override fun areNotificationsEnabled() = logValue("areNotificationsEnabled()").run {
    notificationManager.areNotificationsEnabled()
  }

  override val isSoundEnabled
    get() = audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL

  /**
   * Vibrate counts as audible, so isAudibleEnabled is true for vibrate and normal while
   * isSoundEnabled is true only for normal; silent mode makes both false.
   */
  override val isAudibleEnabled
    get() = audioManager.ringerMode == AudioManager.RINGER_MODE_VIBRATE ||
      audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL

  /**
   * Only the DEFAULT_CHANNEL_ID channel is checked; if that channel does not exist,
   * getNotificationChannel returns null and the result is false.
   */
  override val isBadgeEnabled
    get() = notificationManager
      .getNotificationChannel(DEFAULT_CHANNEL_ID)?.canShowBadge() ?: false

  companion object {
    private const val DEFAULT_CHANNEL_ID = "netflix_notifications"

    @JvmStatic
    fun create(context: Context, settings: LogSettings) = NotificationManagerImpl(context, settings)
  }
}
