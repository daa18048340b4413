package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `SsoLoginOutcomeType`; callers reach it as SsoLoginOutcomeType.type.
 */
class SsoLoginOutcomeType {
  companion object {
    val type: ObjectType = ObjectType.Builder("SsoLoginOutcomeType").build()
  }
}
