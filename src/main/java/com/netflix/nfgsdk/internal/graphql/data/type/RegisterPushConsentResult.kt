package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `RegisterPushConsentResult`; callers reach it as RegisterPushConsentResult.type.
 */
class RegisterPushConsentResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("RegisterPushConsentResult").build()
  }
}
