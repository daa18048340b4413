package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPLogoutFailure`; callers reach it as LogoutFailure.type.
 */
class LogoutFailure {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPLogoutFailure").build()
  }
}
