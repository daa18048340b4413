package com.netflix.mediaclient.service.user.initialization

import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.ProfileChangeReason
import com.netflix.mediaclient.service.user.UserStateRepository
import com.netflix.mediaclient.service.user.context
import com.netflix.mediaclient.service.user.getProfile
import com.netflix.mediaclient.service.user.setCurrentProfile
import com.netflix.mediaclient.service.user.setMslUserId
import com.netflix.mediaclient.service.user.user
import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import com.netflix.mediaclient.servicemgr.interface_.user.User
import com.netflix.mediaclient.util.PreferenceUtils

/*
 * The names LastKnownUserIsNotValidHandler calls the MSL agent's re-authorization data and the user session by.
 */

/** The data a user unknown to MSL is authenticated again with: its user id, master token and user ID token. */
internal class MslReauthorizationData(
    val set: String,
    val putMetric: com.netflix.msl.i.MasterToken,
    val diff: com.netflix.msl.i.UserIdToken,
)

/** Takes (and clears) the re-authorization data the MSL agent keeps; the MSL agent keeps none, so there is none. */
internal fun MSLAgent.resetRenewUserAuthenticationData(): MslReauthorizationData? = null

/** The session's login state. */
internal class LoginState(private val session: UserStateRepository) {
    /** The user is logged in: requests go out as [userId], and the logged-in flag the user agent's start reads is set. */
    fun markLoggedIn(userId: String) {
        session.setMslUserId(userId)
        PreferenceUtils.putBooleanPref(session.context, "nf_user_status_loggedin", true)
    }
}

internal fun UserStateRepository.getLoginState(): LoginState = LoginState(this)

internal fun UserStateRepository.getAccount(): User? = getUser()

/** Makes the account's profile [profileGuid] (when it holds one) the current one. */
internal fun UserStateRepository.selectProfile(profileGuid: String, @Suppress("UNUSED_PARAMETER") reason: ProfileChangeReason) {
    getProfile(profileGuid)?.let { setCurrentProfile(it) }
}

/** The account's user, as the user state keeps it. */
internal fun AccountData.getUser(): User? = user()

/** The key the start's metrics are collected under: the current profile (empty when there is none). */
internal fun UserStateRepository.getCollectorKey(): String = getActiveUserProfile()?.profileGuid.orEmpty()
