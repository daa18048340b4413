package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry
import com.netflix.mediaclient.servicemgr.interface_.user.User
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.msl.MslException

/*
 * The names UserAgentFlowBase calls the user agent's state, MSL credentials and post-login work by.
 */

/** The user agent's state: its [UserStateRepository] (as UserAgentScope names it). */
val UserAgentFlowBase.coreMetricsCollector: UserStateRepository
    get() = userAgent.getCollector()

/** The MSL credentials requests go out under (the current profile, or the temporary id while signing in). */
val UserStateRepository.mslUserCredentialRegistry: MSLUserCredentialRegistry
    get() = getCredentialRegistry()

/** A log prefix naming the flow. */
fun UserAgentFlowBase.flavor(): String = "[${javaClass.simpleName}]"

fun UserAgentFlowBase.appContext(): Context = userAgent.context.applicationContext

fun UserAgentFlowBase.userState(): FlowUserState = FlowUserState(userAgent)

fun UserAgentFlowBase.credentialRegistry(): FlowCredentialRegistry = FlowCredentialRegistry(this)

fun UserAgentFlowBase.postLoginTask(): PostLoginTask = PostLoginTask(userAgent)

/** Why the signed-in user changed. */
enum class UserChangeReason {
    login,
}

/** The user state as the flows write it: the account's profiles and user, the MSL user id, and the user-changed event. */
class FlowUserState(private val userAgent: UserAgentImpl) {
    private val state: UserStateRepository
        get() = userAgent.getCollector()

    fun setProfiles(profiles: List<UserProfile>?) = state.setProfiles(profiles)

    fun setUser(user: User?) = state.updateUser(user)

    fun userIdRegistry(): UserAgentBase.MslUserRegistry = UserAgentBase.MslUserRegistry(state)

    /**
     * The user changed. A login's flow runs inside the user agent's loginUser, which tells its
     * listeners onLogin once the flow has ended, so they are not told here a second time.
     */
    fun notifyUserChanged(userId: String?, reason: UserChangeReason) {
        Log.d("nf_userAgent", "user changed: $userId ($reason)")
    }
}

/** The MSL credentials of a flow's user agent. */
class FlowCredentialRegistry(private val flow: UserAgentFlowBase) {
    /**
     * Moves the user ID token kept under [oldUserId] over to [newUserId], which requests then go out as.
     * @throws MslException when there is no token under [oldUserId] to move
     */
    @Throws(MslException::class)
    fun updateUserId(oldUserId: String, newUserId: String) {
        flow.mslAgent().prepareProfileSwitch(oldUserId, newUserId)
        flow.coreMetricsCollector.setMslUserId(newUserId)
    }
}

/** The work after a sign-in: the user counts as logged in (the flag the user agent's start reads). */
class PostLoginTask(private val userAgent: UserAgentImpl) {
    fun execute() {
        PreferenceUtils.putBooleanPref(userAgent.context, "nf_user_status_loggedin", true)
    }
}

fun com.netflix.mediaclient.service.webclient.model.leafs.AccountData.ownerGuid(): String = ownerGuid
