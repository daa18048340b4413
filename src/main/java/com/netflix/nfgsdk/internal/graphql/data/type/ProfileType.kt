package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPProfile`; callers reach it as ProfileType.type, ProfileType.type().
 */
class ProfileType {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPProfile").build()
    fun type(): ObjectType = type
  }
}
