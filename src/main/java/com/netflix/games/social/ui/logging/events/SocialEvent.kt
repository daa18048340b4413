/*
 * Defines the logging events for social player rows, player cards and social action choices, each
 * as an immutable data class under one sealed interface extending ClEvent. Events carry the
 * player, the action or section where relevant, and the AppView they occur in. parentView is
 * nullable only for SocialActionSelected and SocialSelected.
 */
package com.netflix.games.social.ui.logging.events

import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.components.section.SectionType
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.ui.common.compose.ClEvent

/**
 * Being sealed, an exhaustive when over SocialEvent must cover all six cases, so adding one here
 * requires updating each such when.
 */
sealed interface SocialEvent : ClEvent {

    data class SocialPlayerRowPresented(
        val socialPlayer: SocialPlayer,
        val appView: AppView,
        val sectionType: SectionType,
        val row: Int,
    ) : SocialEvent

    data class SocialPlayerCardPresented(
        val socialPlayer: SocialPlayer,
        val parentView: AppView,
        val appView: AppView,
    ) : SocialEvent

    data class SocialActionSelected(
        val socialPlayer: SocialPlayer,
        val socialAction: SocialAction,
        val parentView: AppView?,
        val appView: AppView,
    ) : SocialEvent

    data class SocialActionSelectedClosed(
        val socialPlayer: SocialPlayer,
        val parentView: AppView,
        val appView: AppView,
    ) : SocialEvent

    data class SocialActionSelectedCancelled(
        val socialPlayer: SocialPlayer,
        val parentView: AppView,
        val appView: AppView,
    ) : SocialEvent

    data class SocialSelected(
        val parentView: AppView?,
        val appView: AppView,
    ) : SocialEvent
}
