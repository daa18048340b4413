package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Fragment data of `PinotSectionListPage` as the page's section builder reads it: the page summary
 * (`PinotSectionListPageSummary`) and one page of its sections, each a `PinotSectionEdge`.
 * Accessors carry the names that builder calls.
 */
data class SectionListPage(
  val __typename: String,
  val pinotSectionListPageSummary: PinotSectionListPageSummary,
  val sections: Sections?,
) : Fragment.Data {
  fun diff(): PinotSectionListPageSummary = pinotSectionListPageSummary

  fun putMetric(): Sections? = sections

  /** totalCount and pageInfo are always present; the edge list may be null. */
  data class Sections(
    val totalCount: Int,
    val edges: List<Edge>?,
    val pageInfo: PageInfo,
  ) {
    fun set(): List<Edge>? = edges
  }

  data class Edge(
    val __typename: String,
    val pinotSectionEdge: PinotSectionEdge,
  ) {
    fun CompositeMetrics(): PinotSectionEdge = pinotSectionEdge
  }

  data class PageInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
  )
}
