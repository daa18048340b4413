package com.netflix.mediaclient.service.user.initialization

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.AgentRepository

/** Told when the user agent's start-up step is done (the user agent's name for [InitializationCallback]). */
interface UserInitCallback : InitializationCallback {
    fun onCompleted(status: Status)

    override fun onComplete(status: Status) = onCompleted(status)
}

/** No profile was stored: nobody is signed in, done at once. */
internal typealias NonMemberInitializer = UserNotSignedInHandler

/** The stored profile is known to MSL: its account's profiles are refreshed, then done. */
internal typealias MslKnownUserInitializer = LastKnownUserIsValidHandler

/**
 * The stored profile is not known to MSL: [LastKnownUserIsNotValidHandler] recovers the user with
 * the MSL re-authorization data kept for it; without any, it clears the user's data and the user
 * stays signed out.
 */
internal fun MslUnknownUserInitializer(agents: AgentRepository, userId: String?): InitializationHandler =
    LastKnownUserIsNotValidHandler(agents, userId.orEmpty())

