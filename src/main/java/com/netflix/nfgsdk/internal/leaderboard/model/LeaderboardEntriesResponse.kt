/*
 * Bundles a leaderboard call's status and optional trace id with a result page, which defaults to
 * null.
 */
package com.netflix.nfgsdk.internal.leaderboard.model

import com.netflix.games.leaderboards.model.ResponseStatus

internal data class LeaderboardEntriesResponse(
  val status: ResponseStatus,
  val traceId: String?,
  val page: LeaderboardPageImpl? = null
)
