/*
 * Callbacks for friend, block and presence changes; each does nothing by default, so a handler
 * overrides only the ones it needs.
 */
package com.netflix.games.social

import com.netflix.games.player.profiles.Profile

interface SocialEventHandler {
    fun onFriendAdded(friend: Profile) {}

    fun onFriendRemoved(friend: Profile) {}

    fun onBlockAdded(blockedProfile: Profile) {}

    fun onBlockRemoved(unBlockedProfile: Profile) {}

    fun onPresenceUpdated(presenceInfo: PresenceInfo) {}
}
