/*
 * Selection of an asset's `key` and `url`, both nullable strings. Neither is an object, so no
 * `__typename` is requested here.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

object AssetFields {
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type,
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type,
    ).build(),
  )
}
