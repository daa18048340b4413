package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `ProfileIconType`, with the argument definitions of its fields.
 */
class ProfileIconType {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProfileIconType").build()
    val imageArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("image").build()
  }
}
