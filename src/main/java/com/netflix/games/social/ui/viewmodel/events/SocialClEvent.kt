package com.netflix.games.social.ui.viewmodel.events

import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.components.sections.SectionType
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.ui.common.compose.ClEvent

/**
 * What a social list screen logs: views left (from, to), actions taken on a player, sheets
 * dismissed, opened and tapped (parent view, view, player), and rows seen (section, row, player).
 */
sealed interface SocialClEvent : ClEvent {
    data class Close(val first: AppView, val second: AppView) : SocialClEvent

    data class Action(
        val first: AppView,
        val second: AppView,
        val third: SocialPlayer,
        val fourth: SocialAction,
    ) : SocialClEvent

    data class Dismiss(val first: AppView, val second: AppView, val third: SocialPlayer) : SocialClEvent

    data class Open(val first: AppView, val second: AppView, val third: SocialPlayer) : SocialClEvent

    data class Tap(val first: AppView, val second: AppView, val third: SocialPlayer) : SocialClEvent

    data class View(val id: SectionType, val source: Int, val kind: SocialPlayer) : SocialClEvent

    /** A screen button pressed (the screen's view, the button's view). */
    data class ButtonClicked(val appView: AppView, val target: AppView) : ClEvent
}
