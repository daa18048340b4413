/*
 * Builds the Apollo ObjectType for "PinotCountdownHawkinsButton" once; type() and diff.diff()
 * return that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class Selected {
  companion object TypeAccessor {
    private val type = ObjectType.Builder("PinotCountdownHawkinsButton").build()

    fun type(): ObjectType = type
  }
  object diff {
    fun diff(): ObjectType = type
  }
}
