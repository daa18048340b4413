package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `RecurringStateType`; callers reach it as RecurringStateType.type.
 */
class RecurringStateType {
  companion object {
    val type: ObjectType = ObjectType.Builder("RecurringStateType").build()
  }
}
