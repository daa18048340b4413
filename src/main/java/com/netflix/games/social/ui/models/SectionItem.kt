package com.netflix.games.social.ui.models

/**
 * One row of a player list section; the kind of row tells which actions it offers.
 */
sealed class SectionItem(val player: SocialPlayer) {
    override fun equals(other: Any?): Boolean =
        other is SectionItem && other.javaClass == javaClass && other.player == player

    override fun hashCode(): Int = 31 * javaClass.hashCode() + player.hashCode()

    override fun toString(): String = "${javaClass.simpleName}(${player.id})"
}

/** A friends-screen row: a friend request or a friend. */
sealed class FriendListItem(player: SocialPlayer) : SectionItem(player) {
    class IncomingInvite(player: SocialPlayer) : FriendListItem(player)

    class Friend(player: SocialPlayer) : FriendListItem(player)
}

/** A row of any player list: a friend request, a friend, a suggested friend or a blocked player. */
sealed class PlayerListItem(player: SocialPlayer) : SectionItem(player) {
    class IncomingInvite(player: SocialPlayer) : PlayerListItem(player)

    class Friend(player: SocialPlayer) : PlayerListItem(player)

    class SuggestedFriend(player: SocialPlayer) : PlayerListItem(player)

    class Blocked(player: SocialPlayer) : PlayerListItem(player)

    companion object {
        /** A suggested player's row, as the add-friends view model builds it. */
        fun FriendRow(player: SocialPlayer): PlayerListItem = SuggestedFriend(player)
    }
}

/** A player list row under the name the add-friends view model uses. */
typealias SocialItem = PlayerListItem
