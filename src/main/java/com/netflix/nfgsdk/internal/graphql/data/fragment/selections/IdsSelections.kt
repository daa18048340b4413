/*
 * Selects only a non-null id, giving other selections one shared one-field list through the static
 * ids getter.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID

object IdsSelections {
  private val idFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.Companion.getType().`notNull`()
    ).build()
  )

  @JvmStatic
  val ids: List<CompiledSelection>
    get() = idFields
}
