/*
 * Each request goes through the one private send step. It gets the profile guid first and runs the
 * GraphQL call with it. It turns network failures and empty data into error results, and hands
 * usable data to a request-specific reader. Each reader maps the server's typed success or error
 * branches onto a NetflixResult. Handler registration forwards to the event hub.
 */
package com.netflix.games.player.profiles

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.PublicUsersQuery
import com.netflix.nfgsdk.internal.graphql.data.ResetPreferredLanguageMutation
import com.netflix.nfgsdk.internal.graphql.data.SavePreferredLanguageMutation

/**
 * [ProfilesRepository] on the game server: other players' public profiles (NgpPublicUsers) and the
 * current profile's language for this game (SavePreferredLanguage / ResetPreferredLanguage).
 * [profileGuid] waits for the platform and gives the current profile (null: error -3).
 * Errors: -1 internal, -7 network, -10 a language the server refuses. A language request cut off by the network
 * (-7) goes to [queueOffline] (language, "" for a reset, and profile), to be sent again when the network returns.
 */
internal class DefaultProfileValidator(
    private val profileGuid: suspend () -> String?,
    private val client: GraphQLClient,
    private val events: ProfileEventHub = ProfileEventHub(),
    private val queueOffline: (String, String) -> Unit = { _, _ -> },
) : ProfilesRepository {

    // Passes no queued value, so a network failure here is only returned, never queued.
    override suspend fun getProfiles(playerIds: Set<String>): NetflixResult<Map<String, ProfileResult>> =
        send({ client.query(PublicUsersQuery(playerIds.toList()), it) }) { data ->
            val users = data.ngpPublicUsers ?: return@send NetflixResult.withError(-1, "No users in response")
            // Ids and response entries are paired by position in playerIds.toList() order. Because
            // zip stops at the shorter list, ids beyond the response's length get no map entry.
            NetflixResult.withData(playerIds.toList().zip(users).associate { (id, user) ->
                val found = user?.onNGPPublicUser
                // A found user becomes a profile with its full handle, or a null handle. Any other
                // entry is error -1 with the server's localized text, else a fallback such as
                // "Player p1 not found".
                id to when {
                    found != null -> ProfileResult(Profile(found.id, found.publicIdentity?.handle?.fullHandle), null)
                    else -> ProfileResult(
                        null,
                        Error(-1, user?.onNGPPublicUserNotFoundError?.localizedDescription?.value ?: "Player $id not found"),
                    )
                }
            })
        }

    override suspend fun resetPreferredLanguage(): NetflixResult<String> =
        send({ client.mutate(ResetPreferredLanguageMutation(), profileGuid = it) }, queued = "") { data ->
            val result = data.ngpPlayer_resetPreferredLanguage
            // A success answers the game's language after the reset. Anything else, a null result
            // included, is error -1 with the server's description if one came back.
            result?.onNGPPlayer_ResetPreferredLanguageSuccess?.let { NetflixResult.withData(it.preferredLanguageForGame) }
                ?: NetflixResult.withError(-1, result?.onNGPPlayer_ResetPreferredLanguageError?.description)
        }

    override suspend fun setPreferredLanguage(language: String): NetflixResult<String> =
        send({ client.mutate(SavePreferredLanguageMutation(language), profileGuid = it) }, queued = language) { data ->
            val result = data.ngpPlayer_savePreferredLanguage
            // Checked in order: success first, then an invalid-language error (-10), then any
            // other outcome as -1.
            result?.onNGPPlayer_SavePreferredLanguageSuccess?.let { NetflixResult.withData(it.preferredLanguageForGame) }
                ?: result?.onNGPPlayer_PreferredLanguageInvalidError?.let { NetflixResult.withError(-10, it.description) }
                ?: NetflixResult.withError(-1, result?.onNGPPlayer_SavePreferredLanguageError?.description)
        }

    // Registration and removal only touch the event hub.
    override fun register(handler: ProfileEventHandler) = events.addHandler(handler)

    override fun unregister(handler: ProfileEventHandler) = events.removeHandler(handler)

    private suspend fun <D : Operation.Data, T> send(
        call: suspend (String) -> ApolloResponse<D>,
        queued: String? = null,
        read: (D) -> NetflixResult<T>,
    ): NetflixResult<T> {
        // With no profile guid, nothing is sent and nothing is queued.
        val profile = profileGuid() ?: return NetflixResult.withError(-3)
        val result: NetflixResult<T> = try {
            val response = call(profile)
            val data = response.data
            when {
                // Checked before data, so a network exception gives -7 even when some data came
                // back.
                response.exception is ApolloNetworkException -> NetflixResult.withError(-7, response.exception?.message)
                // With no data, the first GraphQL error's message is kept, or null when there is
                // none.
                data == null -> NetflixResult.withError(-1, response.errors?.firstOrNull()?.message)
                else -> read(data)
            }
        } catch (e: ApolloException) {
            // Exceptions thrown by the client get the same -7 / -1 split as exceptions carried on
            // the response.
            NetflixResult.withError(if (e is ApolloNetworkException) -7 else -1, e.message)
        }
        // For example, setPreferredLanguage("fr") with the network down ends in -7 and queues
        // ("fr", profile guid), then still returns the -7 error to the caller.
        if (result.error?.code == -7) queued?.let { queueOffline(it, profile) }
        return result
    }
}
