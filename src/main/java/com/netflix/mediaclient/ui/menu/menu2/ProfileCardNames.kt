package com.netflix.mediaclient.ui.menu.menu2

import com.netflix.games.social.ui.models.OnlineVisibilitySettingWrapper
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile

// The profile's and visibility setting's values under the call forms the profile card uses.

internal fun UserProfile.getProfileName(): String? = profileName

internal fun UserProfile.getFullHandle(): String? = fullHandle

internal fun UserProfile.getAvatarUrl(): String? = avatarUrl

internal fun UserProfileImpl.setFullHandle(handle: String?) {
    fullHandle = handle
}

/** The game the player is playing, shown to friends. */
internal val OnlineVisibilitySettingWrapper.OnlyFriends.gameName: String? get() = gamePlaying
