package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `PushConsentInfo`; callers reach it as PushConsentInfo.type.
 */
class PushConsentInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder("PushConsentInfo").build()
  }
}
