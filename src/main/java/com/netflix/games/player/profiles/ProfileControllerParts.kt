package com.netflix.games.player.profiles

import com.netflix.games.NetflixResult
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.api.ProfileGateReason
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The user agent's current profile for [PlayerProfileController]: a profile is read from the server through
 * [profiles]; the picker is the SDK's profile gate, after which the then current profile is answered.
 */
internal class UserAgentProfiles(
    private val userAgent: UserAgent,
    private val profiles: ProfilesRepository,
) : CurrentProfileManager {
    override val currentPlayerId: String? get() = userAgent.currentProfileGuid

    override suspend fun showProfilePicker(): NetflixResult<Profile> {
        userAgent.clientContext.sdkUiApi()?.completeShowProfileGateFlow(ProfileGateReason.unknown)
        return currentPlayerId?.let { getProfile(it) } ?: NetflixResult.withError(-3)
    }

    override suspend fun getProfile(profileId: String): NetflixResult<Profile> {
        val found = profiles.getProfiles(setOf(profileId))
        val result = found.data?.get(profileId) ?: return NetflixResult.withError(found.error?.code ?: -1, found.error?.message)
        return result.profile?.let { NetflixResult.withData(it) } ?: NetflixResult.withError(result.error?.code ?: -1, result.error?.message)
    }
}

/** Runs profile tasks in the background; a task cut off by the network ([ProfileTaskRunner.Outcome.INTERRUPT]) waits for [resumePending]. */
internal class PendingProfileTasks(
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO),
) : ProfileTaskRunner {
    private val pending = ConcurrentLinkedQueue<suspend () -> ProfileTaskRunner.Outcome>()

    fun run(task: suspend () -> ProfileTaskRunner.Outcome) {
        scope.launch { if (task() == ProfileTaskRunner.Outcome.INTERRUPT) pending.add(task) }
    }

    override fun resumePending() {
        generateSequence { pending.poll() }.toList().forEach(::run)
    }
}
