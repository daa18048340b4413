package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `ProfileFailure`; callers reach it as ProfileFailure.type.
 */
class ProfileFailure {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProfileFailure").build()
  }
}
