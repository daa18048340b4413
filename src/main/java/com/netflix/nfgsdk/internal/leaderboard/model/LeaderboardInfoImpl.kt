/*
 * Implements leaderboard info with a name and count; the two date strings stay private but still
 * count in equals, hashCode and toString.
 */
package com.netflix.nfgsdk.internal.leaderboard.model

import com.netflix.games.leaderboards.model.LeaderboardInfo

internal data class LeaderboardInfoImpl(
  override val leaderboardName: String?,
  override val count: Int,
  private val nextStartDate: String?,
  private val startDate: String?
) : LeaderboardInfo
