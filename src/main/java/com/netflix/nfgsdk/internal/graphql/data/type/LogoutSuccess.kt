package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPLogoutSuccess`; callers reach it as LogoutSuccess.type.
 */
class LogoutSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPLogoutSuccess").build()
  }
}
