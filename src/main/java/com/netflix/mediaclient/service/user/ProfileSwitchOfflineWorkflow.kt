/*
 * Switches the active profile without network access, running the work on the IO dispatcher.
 * switchProfile finds the profile locally and then rejects the switch in a fixed order: unknown
 * profile, null ID, missing gamer access token, no MSL user ID token, an empty user ID in the
 * current credentials, then a PIN mismatch. Each failure maps to its own status code, which is
 * passed to report. Only when every check passes does it notify the logging session and set the
 * current profile.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.StatusCodes
import com.netflix.mediaclient.service.logging.LoggingSession
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.StringUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Switches to another profile while offline, using the locally known profile,
 * its gamer access token and the MSL user ID token.
 */
class ProfileSwitchOfflineWorkflow(agent: UserAgentImpl, private val mslAgent: MSLAgent, private val loggingSession: LoggingSession) :
    ProfileSwitchingWorkflow(agent) {
    override suspend fun switchProfile(profileId: String?, pin: String?): UserAgent.SwitchResult {
        return withContext(Dispatchers.IO) {
            Log.i(TAG, "Trying to switch to profile ID when offline: $profileId")
            val profile = userAgent.findProfile(profileId)
            if (profile == null) {
                Log.i(TAG, "Unknown profile ID: $profileId")
                // As the last expression of this branch, this report call is the block's result;
                // the other failures leave early with return@withContext.
                report(StatusCodes.PROFILE_LOOKUP_FAILED)
            } else {
                if (profileId == null) {
                    Log.i(TAG, "ProfileId can not be null!")
                    return@withContext report(StatusCodes.PROFILE_LOOKUP_FAILED)
                }

                // Gamer token is sine qua non, we can not proceed without it
                if (profile.getGamerAccessToken() == null) {
                    Log.i(TAG, "Gamer access token is null, we can not switch when offline:$profileId")
                    return@withContext report(StatusCodes.GAMER_TOKEN_MISSING)
                }
                // Without an MSL user ID token for this ID, the switch stops with USER_NOT_KNOWN
                // before the credentials are read.
                if (!mslAgent.isUserKnown(profileId)) {
                    Log.i(TAG, "We do not have user ID token, we can not switch when offline: $profileId")
                    return@withContext report(StatusCodes.USER_NOT_KNOWN)
                }


                val currentUser = userAgent.currentCredentials()
                val profileUserId = currentUser.getUserId()
                // A null or empty user ID in the current credentials ends the switch with
                // PROFILE_LOOKUP_FAILED, the same code as an unknown profile.
                if (StringUtils.isEmpty(profileUserId)) {
                    Log.i(TAG, "Unknown credentialUserId: $profileUserId")
                    return@withContext report(StatusCodes.PROFILE_LOOKUP_FAILED)
                }
                if (checkPin(profile, pin)) {
                    loggingSession.onProfileSwitch()
                    // This runs only after the PIN check passes, and the logging session hears of
                    // the switch before the profile changes.
                    userAgent.setCurrentProfile(profileId, profile)
                    return@withContext report(StatusCodes.SWITCH_SUCCESS)
                }

                // Wrong PIN
                report(StatusCodes.PIN_MISMATCH)
            }
        }
    }


    companion object {
        private const val TAG = "nf_ProfileSwitchOfflineWorkflow"
    }

    /**
     * Returns true if the profile has no PIN lock, or if the stored PIN equals pin. A locked
     * profile with no stored PIN always fails, even when pin is null.
     */
    private fun checkPin(profile: UserProfile, pin: String?): Boolean {
        if (profile.isProfilePinLocked()) {
            val userPin = userAgent.getProfilePin(profile)
            if (userPin == null || userPin != pin) {
                Log.i(TAG, "Account is pin protected, but pin is NOT matched, abort!")
                return false
            } else {
                Log.d(TAG, "Account is pin protected, pin is matched, proceed!")
            }
        } else {
            Log.d(TAG, "Account is NOT pin protected, proceed!")
        }
        return true
    }

}
