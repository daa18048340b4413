package com.netflix.mediaclient.ui.achievements

import android.content.Context
import com.airbnb.epoxy.TypedEpoxyController
import com.netflix.mediaclient.ui.achievements.SublistTitlesController.SublistType
import com.netflix.mediaclient.ui.achievements.epoxy_models.AchievementCardModel_
import com.netflix.nfgsdk.R

/**
 * Builds the cards of one achievements list. Achievements whose ids are in [recentAchievementIds]
 * glow. With [withSublists], the cards are grouped into the unlocked and locked sublists, whose
 * title widths [sublistTypeWidthMap] gives.
 */
class AchievementsEpoxyController(
    private val context: Context,
    private val recentAchievementIds: Set<String>? = null,
    private val withSublists: Boolean = false,
) : TypedEpoxyController<AchievementsState>(), SublistTitlesController.SublistWidthProvider {

    override var sublistTypeWidthMap: Map<SublistType, Int>? = null

    override fun buildModels(state: AchievementsState) {
        // Offline cards are drawn dimmed, as the section headers are.
        val opacity = if (state.offline) offlineOpacity() else 1f
        val positions = mutableMapOf<SublistType, Int>()
        state.achievements.forEach { achievement ->
            val type = achievement.status.sublistType
            val pos = positions[type] ?: 0
            positions[type] = pos + 1
            add(
                AchievementCardModel_(
                    achievement,
                    highlight = recentAchievementIds?.contains(achievement.achievementId) == true,
                    opacity = opacity,
                    posInSublist = pos,
                    sublistType = type.takeIf { withSublists },
                )
            )
        }
        // A sublist title spans all of its cards.
        val step = context.resources.getDimensionPixelSize(R.dimen.achievement_card_width)
        sublistTypeWidthMap = if (withSublists) positions.mapValues { (_, count) -> count * step } else null
    }

    private fun offlineOpacity(): Float =
        android.util.TypedValue().also {
            context.resources.getValue(R.integer.achievement_card_offline_opacity, it, true)
        }.float
}
