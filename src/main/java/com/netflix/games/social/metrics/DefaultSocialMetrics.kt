/*
 * Turns each SocialMetrics callback into the matching EventReporter call. Start callbacks pass
 * straight through to the reporter. Completed callbacks first record in the shared CallOutcome,
 * through ended, whether the call failed, and only then report. The add-friend pair is the
 * exception: its start does nothing and its end only updates the outcome.
 */
package com.netflix.games.social.metrics

import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.events.EventReporter
import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.PresenceInfoResult
import com.netflix.games.social.db.SocialPlayerEntry

/**
 * Reports the social service's calls as events: each start under the call's correlation id, each
 * end with the outcome (set into [outcome] first, for reporters that read it) and elapsed time.
 * A friend request has no event of its own (the new friend is reported once the store sees the tie).
 */
class DefaultSocialMetrics(
    private val eventReporter: EventReporter,
    private val outcome: CallOutcome = CallOutcome(),
) : SocialMetrics {

    /**
     * The flag stays as set until the next completed callback overwrites it. A reporter reading
     * hasFailed therefore sees the call whose end event is being reported.
     */
    private fun ended(failed: Boolean) {
        outcome.failed = failed
    }

    override fun onShowSocialPanelStarted(playerId: String, correlationId: String) =
        eventReporter.onPresentPlayerCardStart(playerId, correlationId)

    /**
     * Failure here means a non-null error. friendId and error both default to null, so a plain
     * call records success.
     */
    override fun onShowSocialPanelCompleted(elapsed: Long, correlationId: String, friendId: String?, error: Error?) {
        ended(error != null)
        eventReporter.onActionSheetEndError(elapsed, correlationId, friendId, error)
    }

    override fun onReportPanelStarted(playerId: String, correlationId: String) =
        eventReporter.onPresentReportPlayerPanelStart(playerId, correlationId)

    override fun onReportPanelCompleted(elapsed: Long, correlationId: String, friendId: String?, error: Error?) {
        ended(error != null)
        eventReporter.onPresentReportEnd(elapsed, correlationId, friendId, error)
    }

    override fun onBlockPanelStarted(playerId: String, correlationId: String) =
        eventReporter.onPresentBlockPlayerPanelStart(playerId, correlationId)

    /**
     * The block panel's end is reported as the general action-sheet end event, not a
     * block-specific one. Its failure is set first, as for every end.
     */
    override fun onBlockPanelCompleted(elapsed: Long, correlationId: String, friendId: String?, error: Error?) {
        ended(error != null)
        eventReporter.onPresentActionSheetEnd(elapsed, correlationId, friendId, error)
    }

    override fun onGetBlockedPlayersStarted(correlationId: String) = eventReporter.onListBlocksStart(correlationId)

    /**
     * Failure is read from the result alone: a result that carries an error counts as failed even
     * if it also has data.
     */
    override fun onGetBlockedPlayersCompleted(result: NetflixResult<List<Profile>>, elapsed: Long, correlationId: String) {
        ended(result.error != null)
        eventReporter.onListBlocksEnd(result, elapsed, correlationId)
    }

    override fun onGetFriendsStarted(correlationId: String) = eventReporter.onListFriendsStart(correlationId)

    override fun onGetFriendsCompleted(result: NetflixResult<List<Profile>>, elapsed: Long, correlationId: String) {
        ended(result.error != null)
        eventReporter.onListFriendsEnd(result, elapsed, correlationId)
    }

    override fun onGetPresenceStarted(playerIds: List<String>, correlationId: String) =
        eventReporter.onGetPresenceStart(playerIds, correlationId)

    override fun onGetPresenceCompleted(result: NetflixResult<Map<String, PresenceInfoResult>>, elapsed: Long, correlationId: String) {
        ended(result.error != null)
        eventReporter.onGetPresenceEnd(result, elapsed, correlationId)
    }

    /**
     * There is no start event, so the correlation id of a friend request is never reported.
     */
    override fun onAddFriendStarted(playerId: String, correlationId: String) {}

    /**
     * Only the outcome flag changes here and eventReporter is not called. A failed result leaves
     * failed true with nothing logged.
     */
    override fun onAddFriendCompleted(playerId: String, result: NetflixResult<String>, elapsed: Long, correlationId: String) =
        ended(result.error != null)

    /**
     * Passes the entries through as given, so an empty list is still reported for the player.
     */
    override fun recordLocalEntries(playerId: String, entries: List<SocialPlayerEntry>) =
        eventReporter.onSummarizeSocialDb(playerId, entries)
}
