package com.netflix.nfgsdk.internal.request

import com.netflix.nfgsdk.internal.graphql.data.CurrentPlatformGameQuery
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository

/** Fetches the current platform game with its release status and trial; null when the response holds none. */
class CurrentGameRequest(private val repository: GraphQLRepository) {
    suspend fun execute(): Response? =
        repository.query(CurrentPlatformGameQuery()).dataAssertNoErrors.ngpCurrentPlatformGame?.let(::Response)

    class Response(current: CurrentPlatformGameQuery.NgpCurrentPlatformGame) {
        val game = current.game
        val releaseStatus = current.ngpReleaseStatus
        /** The game's trial, from its signup config. */
        val gameTrial = current.ngpSignupConfig?.let { GameTrial(it.gameTrialStatus) }
    }

    class GameTrial(val status: NGP_GameTrialStatus?)
}
