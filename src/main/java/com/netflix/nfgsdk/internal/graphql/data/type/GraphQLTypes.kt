package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The root Mutation type reached as GraphQLTypes.Mutation and
 * GraphQLTypes.mutationRoot.compiledType(); the descriptor is the one [Mutation] holds.
 */
class GraphQLTypes {
  companion object {
    @get:JvmName("mutationType")
    val Mutation: ObjectType get() = com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type
  }

  object mutationRoot {
    fun compiledType(): ObjectType = com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type
  }
}
