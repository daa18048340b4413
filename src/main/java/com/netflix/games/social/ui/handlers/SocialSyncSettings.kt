package com.netflix.games.social.ui.handlers

import com.netflix.games.social.PresenceInfo
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.SocialSettings

/** Block events reach the game while social is on and blocking is enabled. */
val SocialSettings.isBlockSyncEnabled: Boolean
    get() = socialEnabled && flags.blocking.enabled

/** Friend and presence events reach the game while social is on and friends are enabled. */
val SocialSettings.isFriendSyncEnabled: Boolean
    get() = socialEnabled && flags.friends.enabled

/** The player's presence, under the name the event handler manager sends it by. */
val PresenceInfo.status: PresenceStatus
    get() = presenceStatus
