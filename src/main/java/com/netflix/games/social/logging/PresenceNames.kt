package com.netflix.games.social.logging

import com.netflix.games.social.PresenceInfo
import com.netflix.games.social.PresenceInfoResult
import com.netflix.games.social.PresenceStatus

/** A presence result's info and status under the names the social event logger reads. */
internal val PresenceInfoResult.presence: PresenceInfo? get() = presenceInfo

internal val PresenceInfo.status: PresenceStatus get() = presenceStatus
