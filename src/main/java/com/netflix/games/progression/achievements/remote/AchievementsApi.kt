/*
 * Declares the remote contract for achievements: fetching a profile's achievements, and submitting
 * or unlocking lists of entries, with outcomes given as sealed success and failure types. A fetch
 * returns one status for the whole list. Unlock calls return one result per entry, so a caller can
 * match each outcome to the entry it sent. Every result may carry a trace id.
 */
package com.netflix.games.progression.achievements.remote

import com.netflix.games.progression.achievements.AchievementStatus
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient

interface AchievementsApi {
    suspend fun fetchAchievements(profileId: String, id: String): AchievementsResult

    suspend fun submitAchievements(profileId: String, entries: List<AchievementEntry>, tag: String): List<UnlockResult>

    suspend fun unlockAchievements(
        profileId: String,
        entries: List<AchievementEntry>,
        tag: String
    ): List<UnlockResult>

    fun setClient(client: GraphQLClient)

    /**
     * Success always reports OK. Failure always has a null achievement list, so callers can branch
     * on status alone.
     */
    sealed interface AchievementsResult {
        val traceId: String?
        val status: AchievementStatus
        val achievements: List<AchievementEntry>?

        data class Success(
            override val achievements: List<AchievementEntry>?,
            override val traceId: String?
        ) : AchievementsResult {
            override val status: AchievementStatus = AchievementStatus.OK
        }

        data class Failure(
            override val status: AchievementStatus,
            override val traceId: String? = null
        ) : AchievementsResult {
            // A failed fetch carries no achievements
            override val achievements: Nothing? = null
        }
    }

    /**
     * Success always holds its entry. Failure's entry may be null, so a failure that belongs to no
     * single entry can still be reported.
     */
    sealed interface UnlockResult {
        val status: AchievementStatus
        val achievement: AchievementEntry?
        val traceId: String?

        data class Success(
            override val achievement: AchievementEntry,
            override val traceId: String?
        ) : UnlockResult {
            override val status: AchievementStatus = AchievementStatus.OK
        }

        /**
         * errorMessage holds the server's text when there is one; status alone decides how the
         * failure is classified.
         */
        data class Failure(
            override val status: AchievementStatus,
            override val achievement: AchievementEntry? = null,
            val errorMessage: String? = null,
            override val traceId: String? = null
        ) : UnlockResult
    }
}
