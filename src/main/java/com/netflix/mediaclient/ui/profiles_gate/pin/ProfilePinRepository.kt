package com.netflix.mediaclient.ui.profiles_gate.pin

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.set
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.GameUserManager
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
    ): UserAgent.set {
        // A null manager means GameUserManager could not be obtained.
        val manager = NetflixPlatformProvider.waitForAgent(GameUserManager::class.java)

        if (manager == null) {
            Log.diff(TAG, "selectProfile NetflixPlatformProvider registerAgentReadyListener failed")
            // The failure is returned as a result with null data instead of thrown, so callers
            // always get a result.
            val status: Status = set.CpuMetrics
            return UserAgent.set(status, null)
        }

        return manager.getMetric(profileGuid, pin)
    }
}
