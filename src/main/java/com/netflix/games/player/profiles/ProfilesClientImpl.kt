/*
 * Serves profile requests by sending current-profile lookups to profilesClient and handing profile
 * fetches, language changes and event handler registration to profilesRepository. Asynchronous
 * methods launch coroutines on this object's own scope, pass each result through withMetric, then
 * switch to Dispatchers.Main to invoke the caller's callback. A language change that returns data
 * is first stored through profilesClient.storeLanguage.
 */
package com.netflix.games.player.profiles

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.asPlayerIdList
import com.netflix.games.logging.SdkLogger
import com.netflix.games.logging.TaggedLogger
import com.netflix.games.toPlayerIds
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Being its own CoroutineScope, every launch below runs on coroutineContext, which is
 * Dispatchers.IO unless another context is passed in.
 */
class ProfilesClientImpl(
    private val profilesClient: ProfilesClient,
    private val profilesRepository: ProfilesRepository,
    private val sdkLogger: SdkLogger,
    override val tag: String = "ProfilesClientImpl",
    override val coroutineContext: CoroutineContext = Dispatchers.IO
) : TaggedLogger, ProfilesApi, CoroutineScope {

    /**
     * Runs synchronously on the caller's thread, unlike the callback-based methods.
     */
    override fun getCurrentProfile(): NetflixResult<CurrentProfile> =
        logMessage("getCurrentProfile()").run {
            profilesClient.currentProfile().withMetric()
        }

    override fun getProfiles(
        playerIds: List<String>,
        callback: Callback<Map<String, ProfileResult>>
    ) {
        logMessage("getProfiles(playerIds=$playerIds, callback=$callback)")
        // Collecting into a Set means equal ids repeated in playerIds are requested once.
        val requestPlayerIds = playerIds
            .map { PlayerId.from(it) }
            .asPlayerIdList()
            .toPlayerIds()
            .toSet()
        launch {
            val result = profilesRepository
                .getProfiles(requestPlayerIds)
                .withMetric()
            // The callback always runs on the main dispatcher, after the repository call and
            // metric wrapping finish.
            withContext(Dispatchers.Main) {
                callback.onResult(result)
            }
        }
    }

    override fun sdkLogger(): SdkLogger = sdkLogger

    override fun registerEventHandler(handler: ProfileEventHandler) {
        this.profilesRepository.register(handler = handler)
    }

    override fun resetPreferredLanguage(callback: Callback<String>) {
        this.logMessage("resetPreferredLanguage")
        launch {
            val newPreferredLanguage = profilesRepository.resetPreferredLanguage()
                .withMetric()
                .also {
                    // Only non-null data is stored; when data is null, storing is skipped but the
                    // callback still receives the result.
                    it.data?.let { newLanguage ->
                        profilesClient.storeLanguage(newLanguage)
                    }
                }
            withContext(Dispatchers.Main) {
                callback.onResult(newPreferredLanguage)
            }
        }
    }

    override fun setPreferredLanguage(preferredLanguage: String, callback: Callback<String>) {
        this.logMessage("setPreferredLanguage(preferredLanguage=$preferredLanguage")
        launch {
            val newPreferredLanguage = profilesRepository.setPreferredLanguage(preferredLanguage)
                .withMetric()
                .also {
                    // As in resetPreferredLanguage, storage happens before the callback, so the
                    // stored language is updated by the time the caller is notified.
                    it.data?.let { newLanguage ->
                        profilesClient.storeLanguage(newLanguage)
                    }
                }
            withContext(Dispatchers.Main) {
                callback.onResult(newPreferredLanguage)
            }
        }
    }

    override fun unregisterEventHandler(handler: ProfileEventHandler) {
        this.profilesRepository.unregister(handler)
    }
}
