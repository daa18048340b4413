package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `Video`, with the argument definitions of its fields.
 */
class Video {
  companion object {
    val type: ObjectType = ObjectType.Builder("Video").build()
    val artworkArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("artwork").build()
  }
}
