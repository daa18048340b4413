package com.netflix.games.social.network

import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.data.type.PlatformConnection
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository

/** One of the player's social settings as the server reports it: its [type] and who it is shared with. */
class NetworkEvent(private val type: String, private val connection: PlatformConnection?) {
    fun type(): String = type

    fun connection(): PlatformConnection? = connection
}

/** The social network access of the social features: the client requests go through, and the player's settings. */
interface NetworkLogger {
    fun attachRepository(repository: GraphQLRepository)

    fun repository(): GraphQLRepository?

    suspend fun fetchAll(): NetflixResult<List<NetworkEvent?>>
}

class MetricsCollector : NetworkLogger {
    @Volatile
    private var repository: GraphQLRepository? = null

    override fun attachRepository(repository: GraphQLRepository) {
        this.repository = repository
    }

    override fun repository(): GraphQLRepository? = repository

    /** The player's privacy settings from the server (PrivacySettingsFetcher); -2 before a repository is attached. */
    override suspend fun fetchAll(): NetflixResult<List<NetworkEvent?>> {
        val client = repository ?: return NetflixResult.withError(-2, null)
        val result = PrivacySettingsFetcher(client).fetch()
        val settings = result.data ?: return result.error?.let { NetflixResult.withError(it) } ?: NetflixResult.withError(-1)
        return NetflixResult.withData(settings.map { NetworkEvent(it.id, it.scope) })
    }
}
