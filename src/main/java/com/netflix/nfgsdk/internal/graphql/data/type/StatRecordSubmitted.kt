package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `StatRecordSubmitted`; callers reach it as StatRecordSubmitted.type.
 */
class StatRecordSubmitted {
  companion object {
    val type: ObjectType = ObjectType.Builder("StatRecordSubmitted").build()
  }
}
