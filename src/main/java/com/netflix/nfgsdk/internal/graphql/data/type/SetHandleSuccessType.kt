package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPPlayer_SuggestedHandle`; callers reach it as SetHandleSuccessType.type().
 */
class SetHandleSuccessType {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("NGPPlayer_SuggestedHandle").build()
    fun type(): ObjectType = descriptor
  }
}
