package com.netflix.games.social.ui.friends

import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.players.PlayerComparators
import com.netflix.games.social.ui.players.TargetFirstComparator

/** The friends screen's view model base. */
typealias SocialViewModel = com.netflix.games.social.ui.viewmodel.SocialViewModel

/**
 * Friends ordered for the friends list: available friends in the current game (the repository's
 * sort order) first, then by presence, game and handle.
 */
internal typealias FriendsComparator = TargetFirstComparator

/** Friend requests ordered by presence, game and handle. */
object IncomingInviteOrder {
    fun comparator(): Comparator<SocialPlayer> = PlayerComparators.byAvailability
}
