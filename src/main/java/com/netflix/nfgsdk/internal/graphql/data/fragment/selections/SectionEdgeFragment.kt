/*
 * Describes one edge of a section connection: its non-null id and cursor plus a nullable node
 * whose section fields come from SectionFragment. The node's __typename is selected first.
 * SectionFragment's fields apply only when it names one of the seven concrete types listed as
 * possible types of PinotBaseSection.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.BaseSection
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

object SectionEdgeFragment {
  val root: kotlin.collections.List<CompiledSelection>
    get() = edgeSelections

  private val baseSectionSelections: kotlin.collections.List<CompiledSelection>
    = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString
        .type
        .notNull()
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "PinotBaseSection",
        possibleTypes = listOf("AB71816_PinotContainerSection", "PinotCarouselSection", "PinotGallerySection", "PinotListSection", "PinotNestedCarouselSection", "PinotSingleItemSection", "PinotZeroItemsSection")
      ).selections(
        selections = SectionFragment
        .root
      ).build()
    )

  /**
   * The cursor is selected as a non-null string alongside id. node uses BaseSection's type without
   * notNull(), so an edge may carry no section.
   */
  private val edgeSelections: kotlin.collections.List<CompiledSelection>
    = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLID
        .type
        .notNull()
      )
      .build(),
      CompiledField.Builder(
        name = "cursor",
        type = GraphQLString
        .type
        .notNull()
      )
      .build(),
      CompiledField.Builder(
        name = "node",
        type = BaseSection
        .type
      )
      .selections(
        selections = baseSectionSelections
      )
      .build()
    )
}
