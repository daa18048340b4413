/*
 * Describes the response shape for one section edge looked up by the sectionEdgeId variable.
 * sectionEdgeById is the root field and nests edgeSelections, which applies the shared section
 * edge fragment. edgeSelections is declared first because object properties are initialized in
 * declaration order.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PinotSectionEdgeSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.PinotSectionEdge
import com.netflix.nfgsdk.internal.graphql.data.type.Query

/** Compiled selections for fetching a single section edge by its id. */
object SectionEdgeByIdSelections {
  /**
   * The shared edge fields apply only when __typename is PinotSectionEdge. Any other type keeps
   * only __typename.
   */
  private val edgeSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder("PinotSectionEdge", listOf("PinotSectionEdge"))
          .selections(
              PinotSectionEdgeSelections.root
          ).build()
  )

  @JvmStatic
  val sectionEdgeById: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "pinotSectionEdgeById",
          type = PinotSectionEdge.type
      ).arguments(listOf(
          CompiledArgument.Builder(
              Query.pinotSectionEdgeByIdArgument
          ).value(
              CompiledVariable("sectionEdgeId")
          ).build()
      )).selections(
          edgeSelections
      ).build()
  )
}
