package com.netflix.nfgsdk.internal.features.achievements.notification

import android.app.Activity
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.nfgsdk.internal.achievements.ui.notification.popup.AchievementPopupWindow

/** Shows [achievements] in the popup over [activity]: [onClick] on a tap, [onShow] once they are shown. */
internal suspend fun AchievementPopupWindow.show(
    activity: Activity,
    achievements: List<Achievement>,
    onClick: (List<Achievement>) -> Unit,
    onShow: (List<Achievement>) -> Unit,
) = showAchievements(activity, achievements, onClick, onShow)
