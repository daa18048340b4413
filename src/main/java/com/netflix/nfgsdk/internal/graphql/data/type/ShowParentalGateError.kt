/*
 * Builds the ObjectType "PinotReminderHoverSoonSectionTreatment", which implements resetState,
 * exposed by the public val and type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ShowParentalGateError {
  companion object TypeAccessor {
    val type = ObjectType.Builder("PinotReminderHoverSoonSectionTreatment").interfaces(listOf(resetState.type())).build()

    fun type(): ObjectType = type
  }
}
