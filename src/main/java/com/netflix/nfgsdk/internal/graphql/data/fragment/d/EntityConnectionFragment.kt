/*
 * Builds the compiled selection for an entities connection, fetched with three operation
 * variables, entityCursor, cols and sectionVersion, that are passed as arguments on the entities
 * field. The connection's contents are read through a type-conditioned fragment that applies
 * PinotEntityConnectionFragment's selections only when __typename is PinotEntityConnection.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.EntityConnection
import com.netflix.nfgsdk.internal.graphql.data.type.EntitySection
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

object EntityConnectionFragment {
  /**
   * possibleTypes holds only PinotEntityConnection, so any other concrete connection type yields
   * just __typename.
   */
  private val fragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename", type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "PinotEntityConnection", possibleTypes = listOf("PinotEntityConnection")
      ).selections(PinotEntityConnectionFragment.selections).build()
  )

  /**
   * Arguments bind to variables by name, so the enclosing operation has to declare entityCursor,
   * cols and sectionVersion; the argument definitions come from EntitySection, and entities itself
   * is nullable.
   */
  val selections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "entities", type = EntityConnection.type
      ).arguments(listOf(CompiledArgument.Builder(
          EntitySection.entityCursorArgument).value(CompiledVariable("entityCursor")).build(),
          CompiledArgument.Builder(
          EntitySection.colsArgument).value(CompiledVariable("cols")).build(),
          CompiledArgument.Builder(
          EntitySection.sectionVersionArgument).value(CompiledVariable("sectionVersion")).build()
          )).selections(fragmentSelections).build()
  )
}
