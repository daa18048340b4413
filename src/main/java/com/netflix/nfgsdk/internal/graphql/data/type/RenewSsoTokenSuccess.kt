package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `SSOTokenRenewed`; callers reach it as RenewSsoTokenSuccess.type.
 */
class RenewSsoTokenSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder("SSOTokenRenewed").build()
  }
}
