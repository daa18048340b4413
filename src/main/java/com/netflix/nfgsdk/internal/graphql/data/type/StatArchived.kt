package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPStat_ArchivedStatDefinitionError`; callers reach it as StatArchived.type.
 */
class StatArchived {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPStat_ArchivedStatDefinitionError").build()
  }
}
