package com.netflix.games.social.ui.viewmodels

import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.players.PlayerComparators

/** The social list view models' base. */
typealias BaseSocialViewModel = com.netflix.games.social.ui.viewmodel.SocialViewModel

/** Blocked players ordered by game and handle (their presence is not shown). */
object PlayerOrdering {
    fun comparator(): Comparator<SocialPlayer> = PlayerComparators.bySortKeys
}
