package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `AuthenticatedUserType`; callers reach it as AuthenticatedUserType.type.
 */
class AuthenticatedUserType {
  companion object {
    val type: ObjectType = ObjectType.Builder("AuthenticatedUserType").build()
  }
}
