package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.netflix.nfgsdk.internal.graphql.data.PinotSectionEdgeByIdQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionEdge

/** The section-edge query's root value under the names SectionEdgeByIdQueryResponseAdapter uses (its edge as `helper`). */
operator fun PinotSectionEdgeByIdQuery.PinotSectionEdgeById.Companion.invoke(
  __typename: String,
  helper: PinotSectionEdge,
): PinotSectionEdgeByIdQuery.PinotSectionEdgeById = PinotSectionEdgeByIdQuery.PinotSectionEdgeById(__typename, helper)

val PinotSectionEdgeByIdQuery.PinotSectionEdgeById.helper: PinotSectionEdge
  get() = pinotSectionEdge
