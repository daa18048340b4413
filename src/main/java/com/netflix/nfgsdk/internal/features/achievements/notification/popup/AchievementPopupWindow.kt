package com.netflix.nfgsdk.internal.features.achievements.notification.popup

/** The achievements popup window under the name the notifier uses. */
internal typealias AchievementPopupWindow = com.netflix.nfgsdk.internal.achievements.ui.notification.popup.AchievementPopupWindow
