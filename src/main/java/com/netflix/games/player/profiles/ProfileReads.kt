package com.netflix.games.player.profiles

import com.netflix.mediaclient.service.user.UserAgent

/** The profile the user agent has selected, as the offline language requests read it. */
internal fun UserAgent.getCurrentProfileGuid(): String? = currentProfileGuid
