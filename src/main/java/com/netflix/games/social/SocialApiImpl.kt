/*
 * Serves social requests by forwarding each one to a SocialRepository and handing the outcome to
 * the caller's callback. Friend, block, presence and remove calls run the repository call in a
 * coroutine on this scope's context. Each result passes through logResult, then the coroutine
 * switches to Dispatchers.Main to invoke the callback. Modal requests run the repository call on
 * the main dispatcher. Handler registration is forwarded synchronously.
 */
package com.netflix.games.social

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.logging.Loggable
import com.netflix.games.logging.Logger
import com.netflix.games.player.profiles.Profile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Acts as its own CoroutineScope, so every bare launch below inherits coroutineContext unless a
 * dispatcher is passed explicitly.
 */
class SocialApiImpl internal constructor(
    private val snapshot: SocialRepository,
    private val metrics: Logger,
    override val tag: String = "nf_socialApiImpl",
    override val coroutineContext: CoroutineContext = Dispatchers.IO
) : Loggable, SocialApi, CoroutineScope {

    companion object {}

    override fun logger(): Logger = metrics

    override fun tag(): String = tag

    override fun getBlocks(callback: Callback<List<Profile>>) {
        launch {
            val res = logResult(snapshot.getBlocks())
            // The callback is invoked only after switching to Dispatchers.Main, so callers receive
            // results on the main thread.
            withContext(Dispatchers.Main) {
                callback.onResult(res)
            }
        }
    }

    override fun getFriends(callback: Callback<List<Profile>>) {
        log("listFriendships(callback=$callback)")

        launch {
            val result = logResult(snapshot.getFriends())
            withContext(Dispatchers.Main) { callback.onResult(result) }
        }
    }

    override fun getPresenceInfo(
        playerIds: List<String>,
        callback: Callback<Map<String, PresenceInfoResult>>
    ) {
        log("getPlayersPresence(playerIds=$playerIds, callback=$callback)")

        launch {
            val res = logResult(snapshot.getPresenceInfo(playerIds))

            withContext(Dispatchers.Main) {
                callback.onResult(res)
            }
        }
    }

    /**
     * Forwarded on the calling thread without a coroutine, so the handler is registered by the
     * time this returns.
     */
    override fun registerEventHandler(eventHandler: SocialEventHandler) {
        snapshot.registerEventHandler(eventHandler)
    }

    override fun unregisterEventHandler(eventHandler: SocialEventHandler) {
        snapshot.unregisterEventHandler(eventHandler)
    }

    override fun removeFriend(profileId: String, callback: Callback<String>) {
        log("removeFriend(callback=$callback)")
        launch {
            val result = logResult(snapshot.removeFriend(profileId))
            withContext(Dispatchers.Main) {
                // Map backend error codes to the public social error codes.
                when {
                    // Only the error code is checked. A result with code -6109 is replaced by a
                    // new error result with -8004 and its ErrorCodes string, and -6103 likewise
                    // becomes -8003. Successes and all other errors reach the callback unchanged.
                    result.error?.code == -6109 -> callback.onResult(
                        NetflixResult.withError(
                            -8004,
                            ErrorCodes.getErrorString(-8004)
                        )
                    )
                    result.error?.code == -6103 -> callback.onResult(
                        NetflixResult.withError(
                            -8003,
                            ErrorCodes.getErrorString(-8003)
                        )
                    )
                    else -> callback.onResult(result)
                }

            }
        }
    }

    override fun showBlockPlayerModal(playerId: String) {
        // Launched on Dispatchers.Main rather than the scope's default context; this method may
        // return before the repository call runs and reports no result.
        launch(Dispatchers.Main) {
            snapshot.showBlockPlayerModal(playerId)
        }
    }

    override fun showReportPlayerModal(playerId: String) {
        launch(Dispatchers.Main) {
            snapshot.showReportPlayerModal(playerId)
        }
    }

    override fun showSocialModal(playerId: String) {
        launch(Dispatchers.Main) {
            snapshot.showSocialModal(playerId)
        }
    }
}
