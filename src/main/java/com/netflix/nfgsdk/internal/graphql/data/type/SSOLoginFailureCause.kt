package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `SSOLoginFailureCause`; callers reach it as SSOLoginFailureCause.type.
 */
class SSOLoginFailureCause {
  companion object {
    val type: ObjectType = ObjectType.Builder("SSOLoginFailureCause").build()
  }
}
