package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `RevokePushConsentInfo`; callers reach it as RevokePushConsentInfo.type.
 */
class RevokePushConsentInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder("RevokePushConsentInfo").build()
  }
}
