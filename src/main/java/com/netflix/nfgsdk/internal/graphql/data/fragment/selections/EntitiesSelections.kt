/*
 * Selects the entities connection of a section, passes three operation variables as its arguments,
 * and parses the connection through PinotEntityConnectionSelections. The enclosing operation must
 * declare entityCursor, cols and sectionVersion.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.netflix.nfgsdk.internal.graphql.data.type.EntitiesArguments
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.PinotEntityConnection

object EntitiesSelections {
  /**
   * The connection's fields are read only when __typename is PinotEntityConnection, the single
   * possible type.
   */
  private val fragmentSelections: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "__typename",
                  type = CompiledNotNullType(GraphQLString.type)
              )
              .build(),
          CompiledFragment.Builder(
                  typeCondition = "PinotEntityConnection",
                  possibleTypes =
                      listOf(
                          "PinotEntityConnection"
                      )
              )
              .selections(PinotEntityConnectionSelections.root)
              .build()
      )

  /**
   * Each argument is bound to a variable rather than a literal, so its value is filled in per
   * request. A different cursor, column count or section version makes a distinct field with its
   * own argument-based cache key, so pages fetched with different cursors are stored apart. The
   * connection itself may be null.
   */
  @JvmStatic
  val root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "entities",
                  type = PinotEntityConnection.type
              )
              .arguments(listOf(
                  CompiledArgument.Builder(
                      EntitiesArguments.cursorArgument
                  )
                      .value(CompiledVariable("entityCursor"))
                      .build(),
                  CompiledArgument.Builder(
                      EntitiesArguments.colsArgument
                  )
                      .value(CompiledVariable("cols"))
                      .build(),
                  CompiledArgument.Builder(
                      EntitiesArguments.sectionVersionArgument
                  )
                      .value(CompiledVariable("sectionVersion"))
                      .build()
              ))
              .selections(fragmentSelections)
              .build()
      )
}
