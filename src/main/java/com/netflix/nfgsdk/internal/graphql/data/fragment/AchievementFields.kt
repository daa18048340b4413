package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * An achievement (name, definition, status) as MetricsFragmentAdapters reads it: the definition is
 * the achievementDefinition fragment ([AchievementDefinition]) and the status the achievement
 * status in its unlocked/locked forms ([AchievementStatusForms]).
 */
data class AchievementFields(
  private val name: String,
  private val definition: Definition?,
  private val status: Status,
) : Fragment.Data {
  fun name(): String = name

  fun definition(): Definition? = definition

  fun status(): Status = status

  data class Definition(
    private val __typename: String,
    private val metric: AchievementDefinition,
  ) {
    fun __typename(): String = __typename

    fun metric(): AchievementDefinition = metric
  }

  data class Status(
    private val __typename: String,
    private val metric: AchievementStatusForms,
  ) {
    fun __typename(): String = __typename

    fun metric(): AchievementStatusForms = metric
  }
}

/** The achievementDefinition fragment's adapter under the name MetricsFragmentAdapters uses. */
object MetricDiff {
  val MetricAdapter = DetailsAdapters.DetailsAdapter
}

/** The achievement status fragment's adapter under the name MetricsFragmentAdapters uses. */
val MetricSetAdapter = AchievementAdapter.Root
