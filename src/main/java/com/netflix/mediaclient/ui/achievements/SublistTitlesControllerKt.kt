/*
 * Gives each achievement status its sublist. Unlocked statuses go to UNLOCKED and locked ones to
 * LOCKED, and that choice decides which title covers the card.
 */
@file:JvmName("SublistTitlesControllerKt")

package com.netflix.mediaclient.ui.achievements

import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.mediaclient.ui.achievements.SublistTitlesController.SublistType

val AchievementStatus.sublistType: SublistType
    get() = when (this) {
        is AchievementStatus.Unlocked -> SublistType.UNLOCKED
        is AchievementStatus.Locked -> SublistType.LOCKED
    }
