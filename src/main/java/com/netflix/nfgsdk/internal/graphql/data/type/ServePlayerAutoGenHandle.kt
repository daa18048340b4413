/*
 * Builds the ObjectType "PinotRankedAppIconEntityTreatment" implementing two interfaces. Calling
 * their type() accessors during this init initializes those companions first.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ServePlayerAutoGenHandle {
  companion object TypeAccessor {
    private val type = ObjectType.Builder("PinotRankedAppIconEntityTreatment").interfaces(listOf(reportOnStartSession.type(),
        SelectProfileCommand.type())).build()

    fun type(): ObjectType = type
  }
  object putMetric {
    fun getMetric(): ObjectType = type
  }
}
