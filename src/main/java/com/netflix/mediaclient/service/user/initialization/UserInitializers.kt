package com.netflix.mediaclient.service.user.initialization

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Told when the user agent's start-up step is done. */
interface UserInitCallback {
    fun onCompleted(status: Status)
}

/**
 * The user agent's start-up, by what was stored at the last run (as the initialization handlers
 * do it: UserNotSignedInHandler, LastKnownUserIsValidHandler, LastKnownUserIsNotValidHandler).
 */
sealed class UserInitializer(protected val agents: AgentRepository) {
    protected val userAgent: UserAgentImpl
        get() = agents.getAgent(UserAgent.NAME) as UserAgentImpl

    abstract fun initialize(callback: UserInitCallback)
}

/** No profile was stored: nobody is signed in, done at once. */
class NonMemberInitializer(agents: AgentRepository) : UserInitializer(agents) {
    override fun initialize(callback: UserInitCallback) {
        Log.i(TAG, "No profile ID, user is not logged in")
        callback.onCompleted(CommonStatus.OK)
    }
}

/** The stored profile is known to MSL: its account's profiles are refreshed, then done. */
class MslKnownUserInitializer(agents: AgentRepository) : UserInitializer(agents) {
    override fun initialize(callback: UserInitCallback) {
        Log.i(TAG, "User is known to MSL, refresh profiles")
        CoroutineScope(Dispatchers.IO).launch {
            userAgent.refreshProfiles(true)
            callback.onCompleted(CommonStatus.OK)
        }
    }
}

/** The stored profile is not known to MSL: its data is cleared and the user stays signed out. */
class MslUnknownUserInitializer(agents: AgentRepository, private val userId: String?) : UserInitializer(agents) {
    override fun initialize(callback: UserInitCallback) {
        Log.w(TAG, "Restore data not found for $userId, leave user in logout state")
        userAgent.clearUserData()
        callback.onCompleted(CommonStatus.OK)
    }
}

private const val TAG = "nf_userAgent_init"
