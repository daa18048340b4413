package com.netflix.games.progression.achievements.store

import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.remote.AchievementRepository
import com.netflix.nfgsdk.internal.graphql.client.GraphqlClient

/** The achievements of the current game at the server, through the client the user agent gives. */
interface AchievementStore {
    fun setGraphQLRepository(client: GraphqlClient)

    /** Fetches [profileId]'s achievements; null when the server could not be asked or answered an error. */
    suspend fun fetch(profileId: String?): List<AchievementEntry>?
}

class AchievementStoreImpl(private val remote: AchievementRepository) : AchievementStore {
    override fun setGraphQLRepository(client: GraphqlClient) = remote.setClient(client)

    override suspend fun fetch(profileId: String?): List<AchievementEntry>? =
        (remote.fetch(profileId, TAG) as? AchievementRepository.Result.Success)?.entries

    private companion object {
        const val TAG = "AchievementStore"
    }
}
