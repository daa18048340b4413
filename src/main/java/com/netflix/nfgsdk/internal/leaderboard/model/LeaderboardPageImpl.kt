/*
 * Implements one page of leaderboard entries with start and end cursors for paging; the next and
 * previous page flags are private here.
 */
package com.netflix.nfgsdk.internal.leaderboard.model

import com.netflix.games.leaderboards.model.LeaderboardEntry
import com.netflix.games.leaderboards.model.LeaderboardPage

internal data class LeaderboardPageImpl(
  override val startCursor: String?,
  override val endCursor: String?,
  private val hasNextPage: Boolean,
  private val hasPreviousPage: Boolean,
  override val leaderboardEntries: List<LeaderboardEntry>
) : LeaderboardPage
