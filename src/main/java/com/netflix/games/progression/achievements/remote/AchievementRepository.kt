package com.netflix.games.progression.achievements.remote

import com.netflix.games.progression.achievements.AchievementStatus
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.nfgsdk.internal.graphql.client.GraphqlClient

/**
 * The achievements at the server for one profile: fetch the definitions and states, unlock
 * ([resolve]) and send read receipts ([refresh]). [AchievementRepositoryImpl] runs them over the
 * client given by [setClient].
 */
interface AchievementRepository {
    suspend fun fetch(profileId: String?, requestTag: String): Result

    suspend fun resolve(profileId: String?, entries: List<AchievementEntry>, requestTag: String): List<Item>

    suspend fun refresh(profileId: String?, entries: List<AchievementEntry>, requestTag: String): List<Item>

    fun setClient(client: GraphqlClient)

    /** A fetch: the entries, with any partial error the answer carried, or a failure. */
    sealed class Result {
        data class Success(val entries: List<AchievementEntry>, val requestError: String?) : Result()

        data class Error(val status: AchievementStatus, val requestError: String? = null) : Result()
    }

    /** What became of one entry sent to the server. */
    sealed class Item {
        abstract val entry: AchievementEntry

        /** The server took it; [entry] as it now stands. */
        data class Success(override val entry: AchievementEntry) : Item()

        data class Error(val status: AchievementStatus, override val entry: AchievementEntry) : Item()
    }
}
