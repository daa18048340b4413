package com.netflix.nfgsdk.internal.graphql.data.fragment

/**
 * A stat value result (success with the aggregated value, unknown definition, or value not found) as
 * StatValueResultAdapter reads and writes it, under the accessor names it calls.
 */
data class StatValueResult(
  private val __typename: String,
  private val onStatValueSuccess: OnStatValueSuccess?,
  private val onUnknownStatDefinitionError: OnUnknownStatDefinitionError?,
  private val onStatValueNotFoundError: OnStatValueNotFoundError?,
) {
  fun set(): String = __typename

  fun getMetric(): OnStatValueSuccess? = onStatValueSuccess

  fun putMetric(): OnUnknownStatDefinitionError? = onUnknownStatDefinitionError

  fun CompositeMetrics(): OnStatValueNotFoundError? = onStatValueNotFoundError

  data class OnStatValueSuccess(private val statDefinitionName: String, private val aggregatedStatValueAsInt: Int) {
    fun putMetric(): String = statDefinitionName

    fun set(): Int = aggregatedStatValueAsInt
  }

  data class OnUnknownStatDefinitionError(private val __typename: String) {
    fun set(): String = __typename
  }

  data class OnStatValueNotFoundError(private val __typename: String) {
    fun diff(): String = __typename
  }
}
