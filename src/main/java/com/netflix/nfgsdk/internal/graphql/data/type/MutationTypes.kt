package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The root Mutation type reached as MutationTypes.mutationRoot.rootType(); the descriptor is the
 * one [Mutation] holds.
 */
class MutationTypes {
  object mutationRoot {
    fun rootType(): ObjectType = Mutation.type
  }
}
