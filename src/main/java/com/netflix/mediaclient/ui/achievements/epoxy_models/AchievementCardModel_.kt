package com.netflix.mediaclient.ui.achievements.epoxy_models

import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.mediaclient.ui.achievements.SublistTitlesController.SublistType

/**
 * The card model the achievements lists hold: the card of [achievement], whether it glows
 * ([highlight], a recently unlocked one), its opacity, and its place in its sublist.
 */
class AchievementCardModel_(
    achievement: Achievement,
    val highlight: Boolean = false,
    private val opacity: Float = 1f,
    val posInSublist: Int = 0,
    val sublistType: SublistType? = null,
) : AchievementCardModel(achievement) {
    init {
        id(achievement.achievementId)
    }

    override fun opacity(): Float = opacity

    override fun equals(other: Any?): Boolean =
        other is AchievementCardModel_ && other.achievement == achievement && other.highlight == highlight &&
            other.opacity == opacity && other.posInSublist == posInSublist && other.sublistType == sublistType

    override fun hashCode(): Int = achievement.hashCode() * 31 + posInSublist
}
