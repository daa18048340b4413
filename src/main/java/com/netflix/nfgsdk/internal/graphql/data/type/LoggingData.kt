package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `LoggingData`; callers reach it as LoggingData.type.
 */
class LoggingData {
  companion object {
    val type: ObjectType = ObjectType.Builder("LoggingData").build()
  }
}
