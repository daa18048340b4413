package com.netflix.games.progression.achievements

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Work runs on Dispatchers.IO unless another context is passed in. Callbacks are switched to Main.
 */
class AchievementsClientImpl internal constructor(
    private val api: Api,
    val log: Logger,
    override val coroutineContext: CoroutineContext = Dispatchers.IO,
) : AchievementsApi, CoroutineScope {

    companion object {}

    /**
     * Retrieves the achievements of this game.
     *
     * The callback is invoked once, on the main thread, with the list of achievements
     * or with an error code.
     */
    override fun getAchievements(callback: Callback<List<Achievement>>) {
        launch {
            val result = api.fetchAchievements()
            log.debug(
                "nf_achievementClientImpl",
                "getAchievements(callback=${result.status}, ${result.achievements?.size})"
            )
            // A null list with an OK status still gives error -1, so the callback never receives
            // null data. Other statuses pass their numeric code through.
            val data = if (result.status == ResultCode.OK) {
                result.achievements?.let {
                    NetflixResult.withData(it) ?: NetflixResult.withError(-1)
                } ?: NetflixResult.withError(-1)
            } else {
                NetflixResult.withError(result.status.intValue())
            }

            // This is a child of the IO coroutine, so the result is always built before the
            // callback runs on the main thread.
            launch(Dispatchers.Main) {
                callback.onResult(data)
            }
        }
    }

    /**
     * Shows the achievement tray over the app.
     */
    override fun showAchievementsPanel() {
        log.debug("nf_achievementClientImpl", "showAchievementTray()")
        // The tray is shown on the main thread, and nothing reports back to the caller.
        launch(Dispatchers.Main) {
            api.showTray()
        }
    }

    /**
     * Unlocks the achievement with the given id.
     *
     * The callback is invoked once, on the main thread, with the unlocked achievement
     * or with an error code.
     */
    override fun unlockAchievement(id: String, callback: Callback<Achievement>) {
        launch {
            val result = api.unlock(id)
            log.debug(
                "nf_achievementClientImpl",
                "unlockAchievement(unlockAchievementNow=${result.status}, callback=${result.achievement}"
            )
            // This uses the same mapping as getAchievements: an OK status with no achievement
            // gives -1.
            val data = if (result.status == ResultCode.OK) {
                result.achievement?.let {
                    NetflixResult.withData(it) ?: NetflixResult.withError(-1)
                } ?: NetflixResult.withError(-1)
            } else {
                NetflixResult.withError(result.status.intValue())
            }

            launch(Dispatchers.Main) {
                callback.onResult(data)
            }
        }
    }
}
