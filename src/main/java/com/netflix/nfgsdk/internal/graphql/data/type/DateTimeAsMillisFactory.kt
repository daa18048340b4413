package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `DateTimeAsMillisFactory`; callers reach it as DateTimeAsMillisFactory.type.
 */
class DateTimeAsMillisFactory {
  companion object {
    val type: ObjectType = ObjectType.Builder("DateTimeAsMillisFactory").build()
  }
}
