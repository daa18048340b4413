package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `SectionLoggingData`; callers reach it as SectionLoggingData.type.
 */
class SectionLoggingData {
  companion object {
    val type: ObjectType = ObjectType.Builder("SectionLoggingData").build()
  }
}
