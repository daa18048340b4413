package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `ProfileSuccess`; callers reach it as ProfileSuccess.type.
 */
class ProfileSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProfileSuccess").build()
  }
}
