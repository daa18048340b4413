package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPStat_StatValueNotFoundError`; callers reach it as InvalidStatErrorType.type.
 */
class InvalidStatErrorType {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPStat_StatValueNotFoundError").build()
  }
}
