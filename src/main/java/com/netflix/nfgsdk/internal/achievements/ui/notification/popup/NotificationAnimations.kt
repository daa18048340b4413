package com.netflix.nfgsdk.internal.achievements.ui.notification.popup

import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView

/** The name a notification shows for an achievement: its localized title. */
internal val Achievement.displayName: String get() = localizedTitle

/** Slides in vertically from [translationY] (an offset from the view's place) to its place. */
internal fun NotificationsView.animationIn(animationDuration: Long, translationY: Int, endListener: () -> Unit) =
    animationIn(animationDuration, startY = translationY, endListener = endListener)

/** Slides out vertically to [translationY], then hides. */
internal fun NotificationsView.animationOut(animationDuration: Long, translationY: Int, endListener: () -> Unit) =
    animationOut(animationDuration, endY = translationY, endListener = endListener)
