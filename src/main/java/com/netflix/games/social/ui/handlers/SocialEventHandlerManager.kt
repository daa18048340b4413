package com.netflix.games.social.ui.handlers

import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.PresenceInfo
import com.netflix.games.social.SocialEventHandler
import com.netflix.games.social.SocialSettings
import com.netflix.games.social.events.SocialEventSender
import com.netflix.mediaclient.Log
import java.util.concurrent.ConcurrentHashMap

/**
 * Passes social events to the sender and to every registered handler,
 * but only while the matching block or friend sync setting is enabled.
 */
class SocialEventHandlerManager(private val sender: SocialEventSender, private val settings: SocialSettings) : SocialEventHandler {
    /**
     * Log tag shared by every debug message in this class.
     */
    private val tag = "nf_social_event_handler_manager"

    /**
     * A concurrent key set lets handlers be added or removed on other threads while an event loop
     * iterates it, without ConcurrentModificationException; being a set, each handler is held at
     * most once.
     */
    private val handlers = ConcurrentHashMap.newKeySet<SocialEventHandler>()

    /**
     * Removing a handler that was never added does nothing.
     */
    fun removeEventHandler(handler: SocialEventHandler) {
        handlers.remove(handler)
    }

    /**
     * Adding the same handler twice keeps one entry, so it still gets each event once.
     */
    fun addEventHandler(handler: SocialEventHandler) {
        Log.debug(tag, "registerSocialEventHandler")
        handlers.add(handler)
    }

    /**
     * The sender gets only the player id before the handlers get the full profile; with block sync
     * off, neither is called.
     */
    override fun onBlockAdded(blockedProfile: Profile) {
        if (settings.isBlockSyncEnabled) {
            Log.debug(tag, "sending onBlockAdded event to game (${handlers.size})")
            sender.notifyBlockAdded(blockedProfile.playerId)
            // If a handler throws, the sender has already been notified and the remaining handlers
            // are skipped.
            handlers.forEach { it.onBlockAdded(blockedProfile) }
        }
    }

    override fun onBlockRemoved(unBlockedProfile: Profile) {
        if (settings.isBlockSyncEnabled) {
            Log.debug(tag, "sending onBlockRemoved event to game (${handlers.size})")
            sender.notifyBlockRemoved(unBlockedProfile.playerId)
            handlers.forEach { it.onBlockRemoved(unBlockedProfile) }
        }
    }

    /**
     * Friend events are gated by the friend sync setting, not the block one.
     */
    override fun onFriendAdded(friend: Profile) {
        if (settings.isFriendSyncEnabled) {
            Log.debug(tag, "sending onFriendAdded (${friend.handle}) event to game (${handlers.size})")
            sender.notifyFriendAdded(friend.playerId)
            handlers.forEach { it.onFriendAdded(friend) }
        }
    }

    override fun onFriendRemoved(friend: Profile) {
        if (settings.isFriendSyncEnabled) {
            Log.debug(tag, "sending onFriendRemoved (${friend.handle}) event to game (${handlers.size})")
            sender.notifyFriendRemoved(friend.playerId)
            handlers.forEach { it.onFriendRemoved(friend) }
        }
    }

    /**
     * Presence updates also depend on friend sync; the sender gets the player id and status taken
     * from the presence info.
     */
    override fun onPresenceUpdated(presenceInfo: PresenceInfo) {
        if (settings.isFriendSyncEnabled) {
            Log.debug(tag, "sending onPresenceUpdated event to game (${handlers.size})")
            sender.notifyPresenceUpdated(presenceInfo.playerId, presenceInfo.status)
            handlers.forEach { it.onPresenceUpdated(presenceInfo) }
        }
    }
}
