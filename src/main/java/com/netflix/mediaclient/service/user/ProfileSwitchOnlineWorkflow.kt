/*
 * Switches the active profile through a server call, run on the IO dispatcher. switchProfile first
 * checks the profile lookup, the id and the credential user id, and any failed check finishes the
 * switch with INTERNAL_ERROR. It then prepares logging and MSL for the new profile and runs a
 * ProfileSwitchTask. handleSwitchResult turns the task result into local state: on success it
 * updates the profile, stores the pin and makes it current; on failure it picks the status to
 * report and may request an MSL logout. Each path returns the result of finishProfileSwitch.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.logging.LoggingManager
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.task.ProfileSwitchTask
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.StringUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileSwitchOnlineWorkflow(
    userAgent: UserAgentImpl, private val mslAgent: MSLAgent, private val loggingManager: LoggingManager
) : ProfileSwitchingWorkflow(
    userAgent
) {
    override suspend fun switchProfile(
        id: String?, pin: String?
    ): UserAgent.ProfileSwitchResult = withContext(Dispatchers.IO) {
        val toBeSwitchedToProfile: UserProfile? = userAgent().getProfileById(id)

        if (toBeSwitchedToProfile == null) {
            Log.e(TAG, "Unknown profile ID: $id")
            return@withContext finishProfileSwitch(CommonStatus.INTERNAL_ERROR, null)
        }
        // Besides the error, this narrows id to a non-null String, which prepareProfileSwitch,
        // ProfileSwitchTask and handleSwitchResult need.
        if (id == null) {
            Log.e(TAG, "ProfileId cannot be null!")
            return@withContext finishProfileSwitch(CommonStatus.INTERNAL_ERROR, null)
        }
        val userId: String = userAgent().getUserCredentials().getUserId()
        if (StringUtils.isEmpty(userId)) {
            Log.e(TAG, "Unknown credentialUserId: $userId")
            return@withContext finishProfileSwitch(CommonStatus.INTERNAL_ERROR, null)
        }
        // Logging and MSL are both prepared with the user and profile ids before the task runs, so
        // the switch request is made in the new profile's context.
        loggingManager.prepareForProfileSwitch()
        mslAgent.prepareProfileSwitch(userId, id)
        val profileSwitchTask = ProfileSwitchTask(
            id, pin, mslAgent.graphQLRepository
        )
        val result: ProfileSwitchTask.Result = profileSwitchTask.execute()

        return@withContext handleSwitchResult(
            this@ProfileSwitchOnlineWorkflow,
            result,
            toBeSwitchedToProfile,
            id,
            pin
        )
    }


    companion object {
        private const val TAG = "nf_ProfileSwitchOnlineWorkflow"
        private suspend fun handleSwitchResult(
            profileSwitchOnlineWorkflow: ProfileSwitchOnlineWorkflow,
            result: ProfileSwitchTask.Result,
            toBeSwitchedToProfile: UserProfile,
            id: String,
            pin: String?
        ): UserAgent.ProfileSwitchResult = if (result.status().isSucceeded() && result.profileInfo() != null) {
            val info = result.profileInfo()
            Log.d(
                TAG, "Profile switched: $info"
            )
            // Server-issued gamer profile id, access token and ucid are copied onto the local
            // profile object before it becomes the current profile.
            toBeSwitchedToProfile.setGamerProfileId(info.gamerProfileId())
            toBeSwitchedToProfile.setGamerAccessToken(info.gamerAccessToken())
            toBeSwitchedToProfile.setUcid(info.ucid())
            profileSwitchOnlineWorkflow.userAgent().storeProfilePin(
                id,
                pin
            )
            profileSwitchOnlineWorkflow.userAgent().setCurrentProfile(
                id,
                toBeSwitchedToProfile
            )
            profileSwitchOnlineWorkflow.finishProfileSwitch(
                result.status(), null
            )
        } else {
            // Status choice: an authentication error reports the task's status; otherwise, with a
            // user id token, the task's status is reported too; with neither, GENERIC_FAILURE is
            // kept and an MSL logout is requested.
            var status: Status = CommonStatus.GENERIC_FAILURE
            if (result.status()
                    .getStatusCode() == StatusCode.NGP_PROFILE_SWITCH_AUTHENTICATION_ERROR
            ) {
                status = result.status()
                Log.e(
                    TAG,
                    "profile switch failed with " + result.status()
                )
            } else if (profileSwitchOnlineWorkflow.userAgent().hasUserIdToken()) {
                status = result.status()
                Log.d(
                    TAG,
                    "We have UserID token, continue and report an error"
                )
            } else {
                Log.e(
                    TAG,
                    "We do NOT have UserID token, log user out, we are in wrong state"
                )
                profileSwitchOnlineWorkflow.userAgentImpl().requestMslLogout()
            }
            // The task's error message is passed on for every failure, while the success path
            // passes null.
            val errorMessage: String? = result.errorMessage()
            profileSwitchOnlineWorkflow.finishProfileSwitch(
                status,
                errorMessage
            )
        }
    }
}
