package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPPublicUser` (a profile ProfilesRequest looks up); callers reach it as ProfileType.type, ProfileType.type().
 */
class ProfileType {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPPublicUser").build()
    fun type(): ObjectType = type
  }
}
