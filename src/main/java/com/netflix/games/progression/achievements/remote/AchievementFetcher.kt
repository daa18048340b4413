/*
 * Loads the selected profile's achievements with one GraphQL query and turns each returned
 * achievement into an AchievementEntry, or returns an error result. fetchAchievements is the only
 * entry point. It checks the profile, runs the query, and then decides from each metric's name
 * whether progress is tracked as an amount and ratio or as a flag. Numeric fields are parsed
 * through MetricParser, which also gets the reporter for parse problems. Apollo failures are
 * classed as network or internal and reported once before an error result is returned.
 */
package com.netflix.games.progression.achievements.remote

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.progression.achievements.AchievementStatus
import com.netflix.games.progression.achievements.MetricParser
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementState
import com.netflix.games.progression.achievements.db.AchievementType
import com.netflix.games.progression.achievements.reporting.ErrorReporter
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.client.GraphqlClient
import com.netflix.nfgsdk.internal.graphql.data.AchievementsQuery
import com.netflix.nfgsdk.internal.graphql.data.type.InFlightMetricType
import com.netflix.nfgsdk.internal.graphql.data.type.MetricType
import com.netflix.nfgsdk.internal.graphql.impl.GraphqlErrors

/**
 * profileId may be null, and requestTag goes both to the query and to any error report.
 */
class AchievementFetcher(
  private val profileId: String?,
  private val client: GraphqlClient,
  private val reporter: ErrorReporter,
  private val requestTag: String?
) {

  suspend fun fetchAchievements(): AchievementRepository.Result {
    // No query is sent without a profile.
    if (profileId == null) {
      return AchievementRepository.Result.Error(AchievementStatus.ERROR_USER_PROFILE_NOT_SELECTED)
    }
    try {
      val response = client.query(AchievementsQuery(), profileId, requestTag)
      val data = response.data?.achievements
      // Error text is read from the response even when data is present, and it travels in both the
      // success and the error result.
      val requestError = GraphqlErrors.message(response)
      // A null or empty list counts as a failure, so data[0] in the log below always exists.
      return if (!data.isNullOrEmpty()) {
        Log.d(
          TAG,
          "got achievements from server count: ${data.size}, ${data[0].achievement}"
        )
        // The output keeps server order, with one entry per returned achievement.
        val collection = data.mapTo(ArrayList(data.size)) {
          val from = it.achievement
          val metric = from.detail.metric
          val isBooleanValue: Boolean
          val isBooleanBased: Boolean
          val isGoalBased: Boolean
          val maxGoal: Long
          val progress: Long
          // Metrics are told apart by comparing name strings. For example, a ftlTarget metric with
          // amount 10 and ratio 4 gets maxGoal and progress parsed from "10" and "4" and is goal
          // based. With no ratio, progress falls back to 0 and the metric is not goal based.
          when (metric.name) {
            MetricType.ftlTarget.name -> {
              isBooleanValue = false
              isBooleanBased = false
              // A missing amount, or a null result from the parse, gives 0.
              maxGoal = metric.durationValue?.amount?.let { amount ->
                MetricParser.parse(
                  amount.toString(),
                  AchievementActionType.listAchievements,
                  from.id,
                  reporter
                )
              } ?: 0L

              // Only a goal with a progress value counts as goal based
              isGoalBased = metric.durationValue?.ratio != null
              progress = metric.durationValue?.ratio?.let { p ->
                MetricParser.parse(
                  p.toString(),
                  AchievementActionType.listAchievements,
                  from.id,
                  reporter
                )
              } ?: 0L
            }
            else -> {
              // Every metric that is not ftlTarget is boolean based. The value is true only for
              // inFlight with a flag of true, so a null flag counts as false.
              isBooleanValue = metric.name == InFlightMetricType.inFlight.name &&
                metric.flagValue?.flag == true
              isBooleanBased = true
              isGoalBased = false
              progress = 0L
              maxGoal = 0L
            }
          }
          // The type is always GOAL_BASED here; the kind of tracking is carried by the
          // AchievementState built from the three flags.
          AchievementEntry(
            profileId,
            from.id,
            from.extras?.info?.label,
            from.extras?.info?.title,
            from.extras?.info?.description,
            from.extras?.info?.status?.toString(),
            from.extras?.info?.badge?.toString(),
            maxGoal,
            progress,
            from.extras?.info?.value?.let { value ->
              MetricParser.parse(
                rawValue = value.toString(),
                from = AchievementActionType.listAchievements,
                achievementId = from.id,
                reporter = reporter
              )
            } ?: 0L,
            AchievementType.GOAL_BASED,
            null,
            0L,
            AchievementState.of(isBooleanValue, isBooleanBased, isGoalBased),
            0,
            0,
            from.extras?.info?.count?.toInt() ?: 0
          )
        }
        AchievementRepository.Result.Success(collection, requestError)
      } else {
        AchievementRepository.Result.Error(AchievementStatus.ERROR_INTERNAL, requestError)
      }
    } catch (apolloException: ApolloException) {
      // Only ApolloException is caught; any other exception propagates to the caller.
      val rewrappedTerminalException =
        if (apolloException is ApolloNetworkException)
          AchievementStatus.ERROR_NETWORK
        else
          AchievementStatus.ERROR_INTERNAL
      reporter.report(
        rewrappedTerminalException,
        AchievementActionType.listAchievements,
        0,
        null,
        apolloException,
        requestTag
      )
      // Unlike the empty-data case, no GraphQL error text is attached here.
      return AchievementRepository.Result.Error(rewrappedTerminalException)
    }
  }

  companion object {
    const val TAG = "nf_achievements_RequestAchievements"
  }

}
