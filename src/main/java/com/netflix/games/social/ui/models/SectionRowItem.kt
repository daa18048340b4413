package com.netflix.games.social.ui.models

/**
 * One row of a player section, by the row it is drawn with: an incoming request with its
 * accept/decline actions, a friend, a blocked player or a suggested player.
 */
sealed class SectionRowItem(private val player: PlayerInfo) {
    class Action(player: PlayerInfo) : SectionRowItem(player)

    class Layout(player: PlayerInfo) : SectionRowItem(player)

    class Text(player: PlayerInfo) : SectionRowItem(player)

    class Plain(player: PlayerInfo) : SectionRowItem(player)

    fun player(): PlayerInfo = player

    /** Unique in a list: the kind of row and the player. */
    fun key(): String = "${javaClass.simpleName}:${player.id}"

    companion object {
        /** The row a section item is drawn with. */
        fun of(item: SectionItem): SectionRowItem = when (item) {
            is FriendListItem.IncomingInvite, is PlayerListItem.IncomingInvite -> Action(item.player)
            is FriendListItem.Friend, is PlayerListItem.Friend -> Layout(item.player)
            is PlayerListItem.Blocked -> Text(item.player)
            is PlayerListItem.SuggestedFriend -> Plain(item.player)
        }
    }
}
