/*
 * Turns CurrentProfileManager calls into tasks for ProfileTaskRunner, mapping each NetflixResult
 * to an Outcome. It also links two outside signals to the profile layer: a new network resumes the
 * runner's pending tasks, and a handle change is sent through ProfileEventHub as an updated
 * Profile.
 */
package com.netflix.games.player.profiles

import android.net.ConnectivityManager
import android.net.Network
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.service.user.UserProfileListener

internal class PlayerProfileController(
    private val currentProfileManager: CurrentProfileManager,
    private val taskRunner: ProfileTaskRunner,
    private val eventHub: ProfileEventHub
) {
    internal inner class SelectProfileTask : ProfileTaskRunner.Task {
        override suspend fun run(): ProfileTaskRunner.Outcome {
            val result = selectProfile()
            // A null error gives SUCCESS, error code -7 gives INTERRUPT, and any other code gives
            // FAILURE.
            return when (result.error) {
                null -> ProfileTaskRunner.Outcome.SUCCESS
                else -> if (result.error?.code == -7) ProfileTaskRunner.Outcome.INTERRUPT else ProfileTaskRunner.Outcome.FAILURE
            }
        }
    }

    /**
     * Uses the same outcome mapping as SelectProfileTask, but loads the profile ID handed in by
     * the runner instead of showing the picker.
     */
    internal inner class LoadProfileTask : ProfileTaskRunner.ProfileTask {
        override suspend fun run(profileId: String): ProfileTaskRunner.Outcome {
            val result = loadProfile(profileId)
            return when (result.error) {
                null -> ProfileTaskRunner.Outcome.SUCCESS
                else -> if (result.error?.code == -7) ProfileTaskRunner.Outcome.INTERRUPT else ProfileTaskRunner.Outcome.FAILURE
            }
        }
    }

    internal inner class PendingTasksNetworkCallback : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // Fires each time any network becomes available, not only the first time.
            taskRunner.resumePending()
        }
    }

    internal inner class ProfileUpdateListener : UserProfileListener() {
        override fun onHandleChanged(handle: String?) {
            super.onHandleChanged(handle)
            // With no current player ID, no event is sent; otherwise the Profile pairs that ID
            // with the new handle, which may be null.
            val currentProfileId = currentProfileManager.currentPlayerId ?: return
            val profile = Profile(currentProfileId, handle)
            eventHub.notifyProfileUpdated(profile)
        }
    }

    private suspend fun selectProfile(): NetflixResult<Profile> {
        return currentProfileManager.showProfilePicker()
    }

    private suspend fun loadProfile(profileId: String): NetflixResult<Profile> {
        return currentProfileManager.getProfile(profileId)
    }
}
