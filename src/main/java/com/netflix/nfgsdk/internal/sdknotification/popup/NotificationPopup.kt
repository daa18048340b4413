package com.netflix.nfgsdk.internal.sdknotification.popup

/** The popup the notification manager shows each notification in. */
typealias NotificationPopup = DelayedNotificationPopup
