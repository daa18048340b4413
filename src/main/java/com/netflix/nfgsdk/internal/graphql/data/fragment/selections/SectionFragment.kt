/*
 * Describes the fields read for any section. These are the common identity, version, logging and
 * display fields, plus a treatment resolved through one of three treatment fragments. Per-type
 * inline fragments then add fields for zero-item, single-item, carousel, gallery and list
 * sections. At runtime __typename picks which inline fragments apply, and matching branches add
 * their fields to the common ones. SectionEdgeFragment reaches this list through root for each
 * edge's node.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.SectionLoggingData
import com.netflix.nfgsdk.internal.graphql.data.type.SectionTreatment

object SectionFragment {
  val root: kotlin.collections.List<CompiledSelection>
    get() = sectionSelections

  /**
   * Subselection of loggingData: a nullable Int trackId and a nullable feature string.
   */
  private val loggingDataSelections: kotlin.collections.List<CompiledSelection>
    = listOf(
      CompiledField.Builder(
        name = "trackId",
        type = GraphQLInt
        .type
      )
      .build(),
      CompiledField.Builder(
        name = "feature",
        type = GraphQLString
        .type
      )
      .build()
    )

  /**
   * Selected under sectionTreatment, with __typename first. The response type must match a
   * fragment's possibleTypes entry for that fragment's fields to apply. Any other treatment type
   * yields only __typename.
   */
  private val treatmentSelections: kotlin.collections.List<CompiledSelection>
    = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString
        .type
        .notNull()
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "PinotStandardSectionTreatment",
        possibleTypes = listOf("PinotStandardSectionTreatment")
      ).selections(
        selections = StandardSectionTreatmentFragment
        .root
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "PinotMultiHeadlineSectionTreatment",
        possibleTypes = listOf("PinotMultiHeadlineSectionTreatment")
      ).selections(
        selections = MultiHeadlineSectionTreatmentFragment
        .root
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "PinotBillboardSectionTreatment",
        possibleTypes = listOf("PinotBillboardSectionTreatment")
      ).selections(
        selections = BillboardSectionTreatmentFragment
        .root
      ).build()
    )

  /**
   * Declared last because it embeds loggingDataSelections and treatmentSelections, which must
   * already be initialized. SectionEdgeFragment lists seven types for a base section. Of these,
   * PinotNestedCarouselSection and AB71816_PinotContainerSection have no branch here and receive
   * only the common fields. The gallery branch embeds EntityConnectionFragment, whose entities
   * field takes the entityCursor, cols and sectionVersion variables. Any operation that spreads
   * this fragment must therefore declare those variables.
   */
  private val sectionSelections: kotlin.collections.List<CompiledSelection>
    = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString
        .type
        .notNull()
      )
      .build(),
      CompiledField.Builder(
        name = "id",
        type = GraphQLID
        .type
        .notNull()
      )
      .build(),
      CompiledField.Builder(
        name = "sectionId",
        type = GraphQLID
        .type
        .notNull()
      )
      .build(),
      CompiledField.Builder(
        name = "version",
        type = GraphQLString
        .type
      )
      .build(),
      CompiledField.Builder(
        name = "loggingData",
        type = SectionLoggingData
        .type
      )
      .selections(
        selections = loggingDataSelections
      )
      .build(),
      CompiledField.Builder(
        name = "displayString",
        type = GraphQLString
        .type
      )
      .build(),
      CompiledField.Builder(
        name = "sectionTreatment",
        type = SectionTreatment
        .type
      )
      .selections(
        selections = treatmentSelections
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "PinotZeroItemsSection",
        possibleTypes = listOf("PinotZeroItemsSection")
      ).selections(
        selections = ZeroItemsSectionFragment
        .root
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "PinotSingleItemSection",
        possibleTypes = listOf("PinotSingleItemSection")
      ).selections(
        selections = SingleItemSectionFragment
        .root
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "PinotCarouselSection",
        possibleTypes = listOf("PinotCarouselSection")
      ).selections(
        selections = CarouselSectionFragment
        .root
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "PinotGallerySection",
        possibleTypes = listOf("PinotGallerySection")
      ).selections(
        selections = EntityConnectionFragment
        .root
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "PinotListSection",
        possibleTypes = listOf("PinotListSection")
      ).selections(
        selections = ListSectionFragment
        .root
      ).build()
    )
}
