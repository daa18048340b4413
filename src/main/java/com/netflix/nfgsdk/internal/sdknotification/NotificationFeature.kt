package com.netflix.nfgsdk.internal.sdknotification

/**
 * Notification feature gate class.
 */
internal object NotificationFeature {

  /**
   * Whether sdk notifications are enabled.
   */
  val isEnabled = true
}
