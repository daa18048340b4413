package com.netflix.nfgsdk.internal.graphql.data.fragment

/** A page's info (pageInfo fields) as ProcFileReader.PageInfoAdapter reads and writes it, under the accessor names it calls. */
data class start(
  private val hasNextPage: Boolean,
  private val hasPreviousPage: Boolean,
  private val startCursor: String?,
  private val endCursor: String?,
) {
  fun diff(): Boolean = hasNextPage

  fun set(): Boolean = hasPreviousPage

  fun CompositeMetrics(): String? = startCursor

  fun getMetric(): String? = endCursor
}
