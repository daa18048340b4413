package com.netflix.nfgsdk.internal.features.achievements.api

/** The popup presenter and its listener under the names the notifier uses. */
typealias AchievementNotificationPresenter = com.netflix.nfgsdk.internal.progression.achievements.api.AchievementNotificationPresenter
typealias AchievementNotificationListener = com.netflix.nfgsdk.internal.progression.achievements.api.NotificationConfig
