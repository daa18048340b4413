package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `LogoutFailure`; callers reach it as LogoutFailure.type.
 */
class LogoutFailure {
  companion object {
    val type: ObjectType = ObjectType.Builder("LogoutFailure").build()
  }
}
