/*
 * Models a leaderboard response: Data holds the leaderboard union, whose NGPLeaderboard branch
 * carries the board's name and its player-centric entries, which wrap the shared
 * LeaderboardEntries fragment.
 */
package com.netflix.nfgsdk.internal.graphql.`data`

import com.netflix.nfgsdk.internal.graphql.`data`.fragment.LeaderboardEntries

/** The response model CoreStatsAdapters reads and writes (no operation sends it). */
class StatefulSystemMetricsCollector {
  data class Data(val ngpLeaderboard: CompositeMetrics?)

  data class CompositeMetrics(val __typename: String, val onNGPLeaderboard: OnNGPLeaderboard?)

  data class OnNGPLeaderboard(val name: String, val playerCentricEntries: PlayerCentricEntries?)

  data class PlayerCentricEntries(val __typename: String, val leaderboardEntries: LeaderboardEntries?)
}
