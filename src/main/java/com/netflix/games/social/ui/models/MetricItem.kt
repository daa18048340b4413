package com.netflix.games.social.ui.models

/**
 * One row of a metric section, by the row it is drawn with: an incoming request with its
 * accept/decline actions, a friend, a blocked player or a suggested player.
 */
sealed class MetricItem(private val player: PlayerInfo) {
    class Action(player: PlayerInfo) : MetricItem(player)

    class Layout(player: PlayerInfo) : MetricItem(player)

    class Text(player: PlayerInfo) : MetricItem(player)

    class Plain(player: PlayerInfo) : MetricItem(player)

    fun player(): PlayerInfo = player

    /** Unique in a list: the kind of row and the player. */
    fun key(): String = "${javaClass.simpleName}:${player.id}"

    companion object {
        /** The row a section item is drawn with. */
        fun of(item: SectionItem): MetricItem = when (item) {
            is FriendListItem.IncomingInvite, is PlayerListItem.IncomingInvite -> Action(item.player)
            is FriendListItem.Friend, is PlayerListItem.Friend -> Layout(item.player)
            is PlayerListItem.Blocked -> Text(item.player)
            is PlayerListItem.SuggestedFriend -> Plain(item.player)
        }
    }
}
