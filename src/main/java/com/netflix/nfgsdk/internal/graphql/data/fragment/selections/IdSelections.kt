/*
 * Selects only a non-null id, so any object parsed with these selections must return an ID or
 * parsing fails.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID

object IdSelections {
  @JvmStatic
  val root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "id",
                  type = CompiledNotNullType(GraphQLID.type)
              )
              .build()
      )
}
