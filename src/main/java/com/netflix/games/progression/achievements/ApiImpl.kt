/*
 * Turns the achievements query and the unlock mutation into results that carry a status, the
 * achievements and the server's trace id. Each call resolves the profile first, then runs its
 * request through send, whose Sent wrapper fold splits into a failure result or the reading of the
 * response data.
 */
package com.netflix.games.progression.achievements

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.api.GamesApiClient
import com.netflix.games.logging.Logger
import com.netflix.nfgsdk.internal.graphql.data.AchievementsQuery
import com.netflix.nfgsdk.internal.graphql.data.UnlockAchievementsMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAchievement_UnlockInput
import com.netflix.nfgsdk.internal.graphql.impl.traceId
import java.util.UUID

/**
 * The [Api] over the game server: the achievements query and the unlock mutation, sent for the
 * current profile. [profileGuid] waits for the platform and gives the selected profile (null when
 * none is); [showPanel] opens the achievements panel.
 */
internal class ApiImpl(
    private val profileGuid: suspend () -> String?,
    private val client: GamesApiClient,
    private val log: Logger,
    private val showPanel: suspend () -> Unit = {},
) : Api {

    override suspend fun fetchAchievements(): AchievementsResult {
        // Without a profile, no request is sent.
        val profile = profileGuid()
            ?: return AchievementsResult.Failure(AchievementStatus.ERROR_USER_PROFILE_NOT_SELECTED)
        return send { client.query(AchievementsQuery(), profile) }.fold({ status, traceId ->
            AchievementsResult.Failure(status, traceId)
        }) { response ->
            val list = response.data?.ngpAchievements?.map {
                // Any status other than the Unlocked variant, including none, counts as locked.
                val unlocked = it.achievement.status.achievementStatus.onNGPAchievement_Unlocked != null
                Achievement(it.achievement.name, if (unlocked) Achievement.State.UNLOCKED else Achievement.State.LOCKED)
            }
            // Data that arrives alongside GraphQL errors is still a failure, so a partial list is
            // never returned.
            if (list == null || response.hasErrors()) {
                AchievementsResult.Failure(AchievementStatus.ERROR_INTERNAL, response.traceId())
            } else {
                AchievementsResult.Success(list, response.traceId())
            }
        }
    }

    override suspend fun unlock(id: String): AchievementResult {
        // Every failure reports the achievement as locked, since the unlock did not take.
        val locked = Achievement(id, Achievement.State.LOCKED)
        val profile = profileGuid()
            ?: return AchievementResult.Failure(AchievementStatus.ERROR_USER_PROFILE_NOT_SELECTED, locked)
        // Each call builds a new random UUID, so a repeated unlock sends a different value.
        val input = NGPAchievement_UnlockInput(id, UUID.randomUUID().toString())
        return send { client.mutate(UnlockAchievementsMutation(listOf(input)), profileGuid = profile) }.fold({ status, traceId ->
            AchievementResult.Failure(status, locked, traceId)
        }) { response ->
            val traceId = response.traceId()
            // The entry is matched by the name of whichever variant is set; with no match, the
            // result is null and ends as ERROR_INTERNAL.
            val result = response.data?.ngpAchievement_unlock?.find {
                (it.onNGPAchievement_UnlockSuccess?.achievementName
                    ?: it.onNGPAchievement_UnknownAchievementError?.achievementName
                    ?: it.onNGPAchievement_ArchivedAchievementError?.achievementName) == id
            }
            when {
                // The variants are checked success first, so a matched success wins over the error
                // variants.
                result?.onNGPAchievement_UnlockSuccess != null ->
                    AchievementResult.Success(Achievement(id, Achievement.State.UNLOCKED), traceId)
                result?.onNGPAchievement_UnknownAchievementError != null ->
                    AchievementResult.Failure(AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT, locked, traceId)
                result?.onNGPAchievement_ArchivedAchievementError != null ->
                    AchievementResult.Failure(AchievementStatus.ERROR_ARCHIVED_ACHIEVEMENT, locked, traceId)
                else -> AchievementResult.Failure(AchievementStatus.ERROR_INTERNAL, locked, traceId)
            }
        }
    }

    override suspend fun showTray() = showPanel()

    /** A failed exchange as a status: no answer from the server is a network error, the rest internal. */
    private class Sent<D : Operation.Data>(val response: ApolloResponse<D>?, val status: AchievementStatus) {
        // For example, a response carrying an exception fails with that response's trace id, while
        // a thrown exception fails with a null trace id.
        fun <R> fold(failure: (AchievementStatus, String?) -> R, success: (ApolloResponse<D>) -> R): R =
            if (response != null && status == AchievementStatus.OK) success(response) else failure(status, response?.traceId())
    }

    // Both failure paths go through statusOf: an exception set on the response and an
    // ApolloException thrown by the call. Exceptions of other types propagate to the caller.
    private suspend fun <D : Operation.Data> send(call: suspend () -> ApolloResponse<D>): Sent<D> = try {
        val response = call()
        when (val e = response.exception) {
            null -> Sent(response, AchievementStatus.OK)
            else -> Sent(response, statusOf(e))
        }
    } catch (e: ApolloException) {
        Sent(null, statusOf(e))
    }

    private fun statusOf(e: ApolloException): AchievementStatus {
        log.warn(TAG, "achievement request failed: $e")
        // For example, a parse failure gives ERROR_INTERNAL, while a dropped connection gives
        // ERROR_NETWORK.
        return if (e is ApolloNetworkException) AchievementStatus.ERROR_NETWORK else AchievementStatus.ERROR_INTERNAL
    }

    companion object {
        private const val TAG = "nf_achievementApiImpl"
    }
}
