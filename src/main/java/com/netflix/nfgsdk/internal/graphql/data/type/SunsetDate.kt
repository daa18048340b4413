package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `SunsetDate`; callers reach it as SunsetDate.type.
 */
class SunsetDate {
  companion object {
    val type: ObjectType = ObjectType.Builder("SunsetDate").build()
  }
}
