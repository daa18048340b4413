/*
 * Builds the ObjectType "PinotStandardChannelSectionTreatment", which implements the resetState
 * interface; type() is the only accessor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class Session {
  companion object TypeAccessor {
    val type = ObjectType.Builder("PinotStandardChannelSectionTreatment").interfaces(listOf(resetState.type())).build()

    fun type(): ObjectType = type
  }
}
