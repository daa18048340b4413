package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.service.user.b.ProfileSwitchRequest

/**
 * A profile switch the user agent runs ([switchProfile]); [finishProfileSwitch] tells the user
 * listeners how it ended and gives the result with the profile now current.
 */
abstract class ProfileSwitchingWorkflow(userAgent: UserAgentImpl) : UserAgentScope(userAgent) {
    fun userAgent(): UserAgentImpl = userAgent

    fun userAgentImpl(): UserAgentImpl = userAgent

    abstract suspend fun switchProfile(id: String?, pin: String?): UserAgent.ProfileSwitchResult

    suspend fun finishProfileSwitch(status: Status, errorMessage: String?): UserAgent.ProfileSwitchResult =
        selectProfileEnded(status, errorMessage)

    /** A profile chosen by id; its name only tells the log which. */
    override suspend fun setProfile(id: String, name: String): UserAgent.ProfileSwitchResult = switchProfile(id, null)
}

fun UserProfile.setGamerProfileId(gamerProfileId: String?) {
    this.gamerProfileId = gamerProfileId
}

/** The profiles the agent holds are [UserProfileImpl]s, whose ucid is set once the server names it. */
fun UserProfile.setUcid(ucid: String?) {
    if (ucid != null) (this as? UserProfileImpl)?.ucid = ucid
}

/** Whether the current profile is signed in and needs no setup ([UserAgentImpl.isProfileReadyToUse]). */
internal fun UserAgentImpl.isProfileReadyToUse(): Boolean = isProfileReadyToUse

/* The switch answer's values under the names the workflow reads (it reads them once it has seen the answer holds them). */

fun ProfileSwitchRequest.ProfileInfo?.gamerProfileId(): String? = this?.gamerProfileId

fun ProfileSwitchRequest.ProfileInfo?.gamerAccessToken(): String? = this?.accessToken

/** The player id the switch hands back is the profile's ucid. */
fun ProfileSwitchRequest.ProfileInfo?.ucid(): String? = this?.playerId
