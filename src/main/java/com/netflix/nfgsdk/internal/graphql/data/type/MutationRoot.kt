package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The root Mutation type as some operations name it; the descriptor is the one [Mutation] holds.
 */
class MutationRoot {
  companion object {
    val type: ObjectType get() = Mutation.type
  }
}
