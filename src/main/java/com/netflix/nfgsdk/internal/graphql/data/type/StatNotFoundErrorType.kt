package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPStat_UnknownStatDefinitionError`; callers reach it as StatNotFoundErrorType.type.
 */
class StatNotFoundErrorType {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPStat_UnknownStatDefinitionError").build()
  }
}
