package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `PrivacySetting`; callers reach it as PrivacySetting.type.
 */
class PrivacySetting {
  companion object {
    val type: ObjectType = ObjectType.Builder("PrivacySetting").build()
  }
}
