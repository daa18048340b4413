package com.netflix.nfgsdk.internal.graphql.data.fragment

/** A press action (start/resume game, achievements, app store, Netflix app, display page) as MetricAdapters reads and writes it. */
data class Metric(
  val typename: String,
  val startGameAction: StartGameAction?,
  val resumeGameAction: ResumeGameAction?,
  val achievementsAction: AchievementsAction?,
  val appStoreAction: AppStoreAction?,
  val netflixAppAction: NetflixAppAction?,
  val displayPageAction: DisplayPageAction?,
) {
  data class StartGameAction(val id: String)

  data class ResumeGameAction(val id: String)

  data class AchievementsAction(val id: String)

  data class AppStoreAction(val id: String, val packageName: String?)

  data class NetflixAppAction(val id: String)

  data class DisplayPageAction(val id: String)
}
