package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `SSOTokenNotRenewed`; callers reach it as RenewSsoTokenFailure.type.
 */
class RenewSsoTokenFailure {
  companion object {
    val type: ObjectType = ObjectType.Builder("SSOTokenNotRenewed").build()
  }
}
