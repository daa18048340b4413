package com.netflix.nfgsdk.internal.progression.achievements.notification.view

/** The achievement popup's view, under the name the notification provider builds it by. */
internal typealias AchievementNotificationView = com.netflix.nfgsdk.internal.achievements.ui.notification.popup.AchievementNotificationView
