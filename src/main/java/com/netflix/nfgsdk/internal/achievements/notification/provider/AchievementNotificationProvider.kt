package com.netflix.nfgsdk.internal.achievements.notification.provider

import com.netflix.nfgsdk.internal.progression.achievements.impl.NotificationConfigImpl
import com.netflix.nfgsdk.internal.progression.achievements.notification.AchievementNotifications

/** The achievement popups' notification provider, as the notification agent attaches it. */
internal typealias AchievementNotificationProvider = AchievementNotifications

/** Reports the achievements shown and tapped in this game session's popups. */
internal typealias SessionAchievementSource = NotificationConfigImpl
