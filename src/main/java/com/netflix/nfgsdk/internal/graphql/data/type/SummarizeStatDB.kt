/*
 * Builds a GraphQL object type descriptor with no interfaces once, and objectType() returns that
 * instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SummarizeStatDB {
  companion object {
    private val type: ObjectType = ObjectType.Builder("PinotSectionLoggingData")
        .build()

    fun objectType(): ObjectType = type
  }
}
