package com.netflix.nfgsdk.internal.feature.achievements.api

/** The achievement popups under the name the SDK's UI holds them by. */
typealias AchievementNotifications = com.netflix.nfgsdk.internal.progression.achievements.api.AchievementNotifications
