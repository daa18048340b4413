package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `RevokePushConsentResult`; callers reach it as RevokePushConsentResult.type.
 */
class RevokePushConsentResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("RevokePushConsentResult").build()
  }
}
