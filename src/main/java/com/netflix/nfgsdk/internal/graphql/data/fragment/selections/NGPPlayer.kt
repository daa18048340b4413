package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

/**
 * Selections of `NGPPlayer`. Only `__typename` is listed: selections are read by a normalized cache,
 * which this client does not use, and the fragment's document was not carried with it.
 */
object NGPPlayer {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
  )

  val selections: List<CompiledSelection> get() = __root
}
