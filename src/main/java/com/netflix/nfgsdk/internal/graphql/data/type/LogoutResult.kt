package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `LogoutResult`; callers reach it as LogoutResult.type.
 */
class LogoutResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("LogoutResult").build()
  }
}
