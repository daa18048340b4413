package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `AppQoeConfig`; callers reach it as AppQoeConfig.type.
 */
class AppQoeConfig {
  companion object {
    val type: ObjectType = ObjectType.Builder("AppQoeConfig").build()
  }
}
