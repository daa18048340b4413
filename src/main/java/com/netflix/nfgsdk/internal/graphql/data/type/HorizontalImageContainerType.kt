package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `HorizontalImageContainerType`; callers reach it as HorizontalImageContainerType.type().
 */
class HorizontalImageContainerType {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("HorizontalImageContainerType").build()
    fun type(): ObjectType = descriptor
  }
}
