package com.netflix.games.social.events

import com.netflix.games.social.PresenceStatus

/** Where the social event handler manager sends each social change, by player id, before the game's handlers hear it. */
interface SocialEventSender {
    fun notifyBlockAdded(playerId: String)

    fun notifyBlockRemoved(playerId: String)

    fun notifyFriendAdded(playerId: String)

    fun notifyFriendRemoved(playerId: String)

    fun notifyPresenceUpdated(playerId: String, status: PresenceStatus)
}
