/*
 * Implements a leaderboard entry from position, rank and score, and builds its profile from the
 * private player id and handle.
 */
package com.netflix.nfgsdk.internal.leaderboard.model

import com.netflix.games.leaderboards.model.LeaderboardEntry
import com.netflix.games.player.profiles.Profile

internal data class LeaderboardEntryImpl(
  override val position: Int,
  override val rank: Int,
  override val score: Long,
  private val playerId: String,
  private val handle: String?
) : LeaderboardEntry {
  /**
   * Computed once at construction, and a null handle is passed to Profile unchanged.
   */
  override val profile: Profile = Profile(playerId, handle)
}
