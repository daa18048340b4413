package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `PinotAction`; callers reach it as PinotAction.Companion.getType(), PinotAction.type.
 */
class PinotAction {
  companion object {
    @get:JvmName("descriptor") val type: ObjectType = ObjectType.Builder("PinotAction").build()
    fun getType(): ObjectType = type
  }
}
