package com.netflix.nfgsdk.internal.graphql.`data`

/**
 * The push notification settings input object, as PushNotificationSettingsInputAdapter writes it.
 * The flags' getters are renamed on the JVM so that the accessor functions keep the is* names.
 */
data class PushNotificationSettingsInput(
  val pushDeviceToken: String,
  val appVersion: String,
  val sdkVersion: String,
  @get:JvmName("easyModeEnabled") val isEasyModeEnabled: Boolean,
  @get:JvmName("alertEnabled") val isAlertEnabled: Boolean,
  @get:JvmName("badgeEnabled") val isBadgeEnabled: Boolean,
  @get:JvmName("soundEnabled") val isSoundEnabled: Boolean,
  @get:JvmName("vibrateEnabled") val isVibrateEnabled: Boolean,
) {
  fun pushDeviceToken(): String = pushDeviceToken

  fun appVersion(): String = appVersion

  fun sdkVersion(): String = sdkVersion

  fun isEasyModeEnabled(): Boolean = isEasyModeEnabled

  fun isAlertEnabled(): Boolean = isAlertEnabled

  fun isBadgeEnabled(): Boolean = isBadgeEnabled

  fun isSoundEnabled(): Boolean = isSoundEnabled

  fun isVibrateEnabled(): Boolean = isVibrateEnabled
}
