package com.netflix.mediaclient.service.user.initialization

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentImpl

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
 * The stored profile is not known to MSL: its data is cleared and the user stays signed out (what
 * LastKnownUserIsNotValidHandler does when there is no MSL re-authorization data to recover with).
 */
class MslUnknownUserInitializer(private val agents: AgentRepository, private val userId: String?) : InitializationHandler {
    override fun start(callback: InitializationCallback) {
        Log.w(TAG, "Restore data not found for $userId, leave user in logout state")
        (agents.getAgent(UserAgent.NAME) as UserAgentImpl).clearUserData()
        callback.onComplete(CommonStatus.OK)
    }
}

private const val TAG = "nf_userAgent_init"
