package com.netflix.nfgsdk.internal.graphql.data.fragment

/**
 * A stat value result (success with the aggregated value, unknown definition, or value not found) as
 * StatValueResultAdapter reads and writes it, under the accessor names it calls.
 */
data class setIsValid(
  private val __typename: String,
  private val onStatValueSuccess: diff?,
  private val onUnknownStatDefinitionError: set?,
  private val onStatValueNotFoundError: putMetric?,
) {
  fun set(): String = __typename

  fun getMetric(): diff? = onStatValueSuccess

  fun putMetric(): set? = onUnknownStatDefinitionError

  fun CompositeMetrics(): putMetric? = onStatValueNotFoundError

  data class diff(private val statDefinitionName: String, private val aggregatedStatValueAsInt: Int) {
    fun putMetric(): String = statDefinitionName

    fun set(): Int = aggregatedStatValueAsInt
  }

  data class set(private val __typename: String) {
    fun set(): String = __typename
  }

  data class putMetric(private val __typename: String) {
    fun diff(): String = __typename
  }
}
