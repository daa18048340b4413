package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.DataClassAdapter

/**
 * The achievement fragment (name, definition, status) as MetricsFragmentAdapters reads and writes
 * it, under the accessor names it calls.
 */
data class CompositeMetrics(private val name: String, private val definition: Definition?, private val status: Status) {
  fun name(): String = name

  fun definition(): Definition? = definition

  fun status(): Status = status

  data class Definition(private val __typename: String, private val metric: AchievementDefinition) {
    fun __typename(): String = __typename

    fun metric(): AchievementDefinition = metric
  }

  data class Status(private val __typename: String, private val metric: AchievementStatus) {
    fun __typename(): String = __typename

    fun metric(): AchievementStatus = metric
  }
}

/** The achievementDefinition fragment's adapter, as MetricsFragmentAdapters calls it. */
object MetricDiff {
  val MetricAdapter: Adapter<AchievementDefinition> = diff.DetailsAdapter
}

/** The achievementStatus fragment's adapter: reads and writes the fields of [AchievementStatus] in the open object. */
object MetricSetAdapter : Adapter<AchievementStatus> by DataClassAdapter(AchievementStatus::class.java)
