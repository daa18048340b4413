package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `RecaptchaConfiguration`; callers reach it as RecaptchaConfiguration.type.
 */
class RecaptchaConfiguration {
  companion object {
    val type: ObjectType = ObjectType.Builder("RecaptchaConfiguration").build()
  }
}
