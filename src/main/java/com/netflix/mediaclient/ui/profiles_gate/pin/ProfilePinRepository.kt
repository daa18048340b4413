package com.netflix.mediaclient.ui.profiles_gate.pin

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent

class ProfilePinRepository : IProfilePinRepository {

    companion object {
        const val TAG = "nf_ProfilePinRepository"
    }

    /**
     * Selects a profile using its PIN
     *
     * @param profileGuid The id of the profile that should be selected
     * @param pin The pin associated with the profile
     * @return The result of the profile selection
     */
    override suspend fun selectProfile(
        profileGuid: String,
        pin: String
    ): UserAgent.SelectProfileResult {
        // A null manager means UserAgent could not be obtained.
        val manager = NetflixPlatformProvider.waitForAgent(UserAgent::class.java)

        if (manager == null) {
            Log.e(TAG, "selectProfile NetflixPlatformProvider registerAgentReadyListener failed")
            // The failure is returned as a result with null data instead of thrown, so callers
            // always get a result.
            val status: Status = CommonStatus.INTERNAL_ERROR
            return UserAgent.SelectProfileResult(status, null)
        }

        return manager.selectProfile(profileGuid, pin)
    }
}
