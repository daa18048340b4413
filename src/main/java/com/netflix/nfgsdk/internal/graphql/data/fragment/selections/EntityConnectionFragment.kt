/*
 * Builds the Apollo compiled selection set for a fragment that reads a section's entities
 * connection, taking its paging and layout arguments from operation variables. The outer
 * entitiesSelections list holds the single entities field. Its subselection, fragmentSelections,
 * fetches __typename and then merges in EntityConnectionDetailsFragment's fields when the returned
 * object is a PinotEntityConnection. SectionFragment embeds root inside its PinotGallerySection
 * branch.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.EntityConnection
import com.netflix.nfgsdk.internal.graphql.data.type.GallerySection
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

object EntityConnectionFragment {
  val root: kotlin.collections.List<CompiledSelection>
    get() = entitiesSelections

  /**
   * Declared above entitiesSelections because object properties initialize top to bottom and that
   * list embeds this one. The __typename field comes first so the runtime can compare the concrete
   * type against possibleTypes before applying the inline fragment.
   */
  private val fragmentSelections: kotlin.collections.List<CompiledSelection>
    = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString
        .type
        .notNull()
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "PinotEntityConnection",
        possibleTypes = listOf("PinotEntityConnection")
      ).selections(
        selections = EntityConnectionDetailsFragment
        .root
      ).build()
    )

  private val entitiesSelections: kotlin.collections.List<CompiledSelection>
    = listOf(
      CompiledField.Builder(
        name = "entities",
        type = EntityConnection
        .type
      )
      .arguments(
        listOf(
          CompiledArgument.Builder(
            GallerySection
            .entityCursorArgument
          ).value(
            value = CompiledVariable(
              name = "entityCursor"
            )
          ).build(),
          CompiledArgument.Builder(
            GallerySection
            .colsArgument
          ).value(
            value = CompiledVariable(
              name = "cols"
            )
          ).build(),
          CompiledArgument.Builder(
            GallerySection
            .sectionVersionArgument
          ).value(
            value = CompiledVariable(
              name = "sectionVersion"
            )
          ).build()
        )
      )
      .selections(
        selections = fragmentSelections
      )
      .build()
    )
}
