package com.netflix.nfgsdk.internal.feature.achievements.impl

/** The achievement popups under the name the SDK's UI starts them by. */
internal typealias AchievementNotificationsImpl = com.netflix.nfgsdk.internal.progression.achievements.impl.AchievementNotificationsImpl
