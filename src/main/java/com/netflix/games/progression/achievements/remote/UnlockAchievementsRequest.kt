/*
 * Sends one unlock mutation for a batch of achievement entries and turns the GraphQL reply into
 * UnlockResults. submit first checks that a profile is set, then builds one input per entry
 * stamped with the current time and executes the mutation through the client. It maps each
 * returned item, by its type name, back to a sent entry through findEntry. Problems that hit the
 * whole batch (no profile, an empty reply or an Apollo exception) become a Failure for every entry
 * through failures. Items that match no sent entry, or whose type is not recognized, are dropped,
 * so the result list can be shorter than the input.
 */
package com.netflix.games.progression.achievements.remote

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.progression.achievements.AchievementStatus
import com.netflix.games.progression.achievements.AchievementTimestamps
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.SyncState
import com.netflix.games.progression.achievements.logging.AchievementLogger
import com.netflix.mediaclient.service.network.request.priority.RequestPriority
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.UnlockAchievementsMutation
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementUnlockInput
import com.netflix.nfgsdk.internal.graphql.data.type.ArchivedAchievementError
import com.netflix.nfgsdk.internal.graphql.data.type.UnknownAchievementError
import com.netflix.nfgsdk.internal.graphql.data.type.UnlockedAchievement
import com.netflix.nfgsdk.internal.graphql.impl.traceId

class UnlockAchievementsRequest(
    private val profileId: String?,
    private val entries: List<AchievementEntry>,
    private val client: GraphQLClient,
    private val metrics: AchievementLogger,
    private val tag: String?
) {
    /**
     * Returns the first entry whose id equals the given one, or null when none does; if ids
     * repeat, later duplicates are never returned.
     */
    private fun findEntry(
        id: String?,
        entries: List<AchievementEntry>
    ): AchievementEntry? {
        return entries.find { it.id == id }
    }

    /**
     * Gives one Failure per entry, all sharing the same status, message and trace id, in input
     * order; an empty entry list gives an empty result.
     */
    private fun failures(
        status: AchievementStatus,
        entries: List<AchievementEntry>,
        errorMessage: String?,
        traceId: String?
    ): List<AchievementsApi.UnlockResult> {
        return entries.map { entry ->
            AchievementsApi.UnlockResult.Failure(
                status = status,
                achievement = entry,
                errorMessage = errorMessage,
                traceId = traceId
            )
        }
    }

    suspend fun submit(): List<AchievementsApi.UnlockResult> {
        // Without a profile nothing is sent: every entry fails with
        // ERROR_USER_PROFILE_NOT_SELECTED and no trace id.
        val profileId = profileId ?: return failures(
            status = AchievementStatus.ERROR_USER_PROFILE_NOT_SELECTED,
            entries = entries,
            errorMessage = null,
            traceId = null
        )

        // Each input gets its own currentTimestamp call, so entries in one batch can carry
        // slightly different times.
        val achievements = entries.map { achievement ->
            AchievementUnlockInput(
                achievement.id,
                AchievementTimestamps.currentTimestamp()
            )
        }

        val query = UnlockAchievementsMutation(achievements)

        // Only ApolloException is caught here; any other exception reaches the caller of submit.
        try {
            val response = client.execute(
                query,
                RequestPriority.NORMAL,
                profileId,
                tag = tag
            )

            val data = response.data?.unlockAchievements
            val traceId = response.traceId()

            // A null or empty reply counts as an internal error for every entry, but the trace id
            // is kept so the call can still be traced.
            return if (data.isNullOrEmpty()) {
                failures(AchievementStatus.ERROR_INTERNAL, entries, null, traceId)
            } else {
                // Each result is told apart by its GraphQL type name
                data.mapNotNull { mapping ->
                    when (mapping.__typename) {
                        UnlockedAchievement.type.name -> {
                            val id = mapping.unlocked?.achievementId
                            val success = mapping.unlocked
                            val entry = findEntry(id, entries)

                            // The item needs both an unlocked payload and a sent entry with that
                            // id; if either is missing, the item is dropped.
                            if (success != null && entry != null) {
                                if (entry.id == success.achievementId) {
                                    // The result holds a copy of the entry, with the server's
                                    // unlockedAt parsed into unlockTimestamp and state set to
                                    // UNLOCKED_NOTIFY_USER; the entries passed in are left
                                    // unchanged.
                                    AchievementsApi.UnlockResult.Success(
                                        entry.copy(
                                            unlockTimestamp = AchievementTimestamps.parseTimestamp(
                                                success.unlockedAt.toString(),
                                                AchievementActionType.achievementUnlock,
                                                entry.id,
                                                metrics
                                            ),
                                            state = SyncState.UNLOCKED_NOTIFY_USER
                                        ),
                                        traceId
                                    )
                                } else {
                                    // A mismatch is logged as ERROR_INTERNAL with the server's id,
                                    // and the item is left out of the results.
                                    metrics.logError(
                                        AchievementStatus.ERROR_INTERNAL,
                                        AchievementActionType.achievementUnlock,
                                        0,
                                        success.achievementId,
                                        IllegalStateException("mismatch ${entry.id} of ${success.achievementId} "),
                                        tag
                                    )
                                    null
                                }
                            } else {
                                null
                            }
                        }
                        // Unknown and archived errors differ only in status; each keeps the
                        // server's message and becomes a Failure only when its id matches a sent
                        // entry.
                        UnknownAchievementError.type.name -> {
                            val id = mapping.error?.achievementId
                            val errorMessage = mapping.error?.message
                            val status = AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT
                            val entry = findEntry(id, entries)
                            // An error for an id that was never sent yields null, and mapNotNull
                            // removes it.
                            entry?.let {
                                AchievementsApi.UnlockResult.Failure(
                                    status = status,
                                    achievement = entry,
                                    errorMessage = errorMessage,
                                    traceId = traceId
                                )
                            }
                        }
                        ArchivedAchievementError.type.name -> {
                            val id = mapping.error?.achievementId
                            val errorMessage = mapping.error?.message
                            val status = AchievementStatus.ERROR_ARCHIVED_ACHIEVEMENT
                            val entry = findEntry(id, entries)
                            entry?.let {
                                AchievementsApi.UnlockResult.Failure(
                                    status = status,
                                    achievement = entry,
                                    errorMessage = errorMessage,
                                    traceId = traceId
                                )
                            }
                        }
                        else -> null
                    }
                }
            }
        } catch (fail: ApolloException) {
            // Only a network exception maps to ERROR_NETWORK; any other Apollo failure is treated
            // as internal.
            val status = when (fail) {
                is ApolloNetworkException -> AchievementStatus.ERROR_NETWORK
                else -> AchievementStatus.ERROR_INTERNAL
            }
            // Logged once for the whole batch, with the entries' string form passed where the
            // single-item log call passes an achievement id.
            metrics.logError(
                status,
                AchievementActionType.achievementUnlock,
                0,
                entries.toString(),
                fail,
                tag
            )
            // There is no response and so no trace id; every entry fails with the same status and
            // the exception's message.
            return failures(
                status = status,
                entries = entries,
                errorMessage = fail.message,
                traceId = null
            )
        }
    }
}
