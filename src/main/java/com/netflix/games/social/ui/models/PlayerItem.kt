/*
 * Tags a SocialPlayer with the list it belongs to; each case takes its id from the player, so
 * items for one player share an id.
 */
package com.netflix.games.social.ui.models

sealed class PlayerItem(val id: String) {
    data class MyFriendItem(val socialPlayer: SocialPlayer) : PlayerItem(socialPlayer.id)
    data class SuggestedFriendItem(val socialPlayer: SocialPlayer) : PlayerItem(socialPlayer.id)
    data class BlockedPlayerItem(val socialPlayer: SocialPlayer) : PlayerItem(socialPlayer.id)
    data class InviteItem(val socialPlayer: SocialPlayer) : PlayerItem(socialPlayer.id)
}
