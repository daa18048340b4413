package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Fragment data of `PinotSectionEdge`: the edge's id and cursor and its section, as a
 * `PinotSectionData` fragment.
 */
data class PinotSectionEdge(
  val id: String,
  val cursor: String,
  val node: Node?,
) : Fragment.Data {
  data class Node(
    val __typename: String,
    val pinotSectionData: PinotSectionData,
  )
}
