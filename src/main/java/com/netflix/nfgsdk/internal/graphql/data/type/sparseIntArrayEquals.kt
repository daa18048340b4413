package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `sparseIntArrayEquals`; callers reach it as sparseIntArrayEquals.type().
 */
class sparseIntArrayEquals {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("sparseIntArrayEquals").build()
    fun type(): ObjectType = descriptor
  }
}
