package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Builds the ObjectType "PinotSuggestionsSectionTreatment", which implements resetState; only
 * type() and the public val expose it.
 */
class SessionTracked {
  companion object TypeAccessor {
    val type = ObjectType.Builder("PinotSuggestionsSectionTreatment").interfaces(listOf(resetState.type())).build()

    fun type(): ObjectType = type
  }
}
