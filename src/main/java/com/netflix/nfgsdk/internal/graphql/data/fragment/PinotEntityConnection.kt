/*
 * Holds one page of a paginated GraphQL connection of PinotUIEntity values: a total count, an
 * optional list of edges that each pair a cursor with an optional node, and page info with the end
 * cursor and next/previous-page flags.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class PinotEntityConnection(
  val totalCount: Int,
  val edges: List<Edge>?,
  val pageInfo: PageInfo
) : Fragment.Data {
  data class PageInfo(
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean
  )
  data class Edge(
    val cursor: String,
    val node: Node?
  ) {
    public companion object {
      public const val VERSION: Int = 8
    }
  }
  data class Node(
    val __typename: String,
    val pinotUIEntity: PinotUIEntity
  ) {
    public companion object {
      public const val VERSION: Int = 8
    }
  }
}
