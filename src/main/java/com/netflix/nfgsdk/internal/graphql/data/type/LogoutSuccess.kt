package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `LogoutSuccess`; callers reach it as LogoutSuccess.type.
 */
class LogoutSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder("LogoutSuccess").build()
  }
}
