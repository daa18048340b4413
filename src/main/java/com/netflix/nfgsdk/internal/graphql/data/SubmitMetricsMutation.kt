/*
 * Sends read receipts for achievements and reads back one outcome per receipt. Only metricInputs,
 * the class's own property, is written as a variable, under the name input; each returned Metric
 * element fills the branch classes its __typename names.
 */
package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.OperationVariables
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.`data`.type.MetricInput

/**
 * markAchievementsAsRead (declared as SystemMetricsLoggerDelegate), as ReadReceiptRequest sends and
 * reads it: one read receipt per achievement, sent as the $input list.
 */
class SubmitMetricsMutation(
  @field:ResponseName("input") val metricInputs: List<MetricInput>,
) : OperationAs<SubmitMetricsMutation.Data>(
  SystemMetricsLoggerDelegate(emptyList()), SubmitMetricsMutation.Data::class.java,
), Mutation<SubmitMetricsMutation.Data> {
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    OperationVariables.write(writer, this, customScalarAdapters)
  }

  data class Data(@field:ResponseName("ngpAchievement_unlockedMarkAsRead") val results: List<Metric>?) : Mutation.Data {
    fun metrics(): List<Metric>? = results
  }

  /**
   * achievement, profile and detail are absent from the element's JSON, so each is read as a
   * fragment of the element itself; for example, __typename NGPAchievement_AchievementLockedError
   * with achievementName a and message m gives achievement null, profile (a, m) and detail (m).
   */
  data class Metric(
    val __typename: String,
    val achievement: Achievement?,
    val profile: Profile?,
    val detail: Detail?,
  ) {
    fun typename(): String = __typename

    fun achievement(): Achievement? = achievement

    fun profile(): Profile? = profile

    fun detail(): Detail? = detail
  }

  /** A receipt the server took: the achievement and when it was read. */
  @ResponseName("NGPAchievement_MarkAsReadSuccess")
  data class Achievement(
    @field:ResponseName("achievementName") val id: String,
    @field:ResponseName("readAt") val timestamp: Any?,
  ) {
    fun id(): String = id

    fun timestamp(): Any? = timestamp
  }

  /** A receipt refused: the achievement and the server's message. */
  @ResponseName("NGPAchievement_UnknownAchievementError,NGPAchievement_AchievementLockedError")
  data class Profile(
    @field:ResponseName("achievementName") val id: String?,
    @field:ResponseName("message") val name: String?,
  ) {
    fun id(): String? = id

    fun name(): String? = name
  }

  @ResponseName("NGPAchievement_AchievementLockedError")
  data class Detail(@field:ResponseName("message") val value: String?) {
    fun value(): String? = value
  }
}
