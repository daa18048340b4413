package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Builds the ObjectType "PinotStandardEducationEntityTreatment" implementing four interfaces,
 * whose type() accessors run during this companion's initialization. type() and set.set() return
 * the same instance.
 */
class SessionCanceled {
  companion object TypeAccessor {
    private val type = ObjectType.Builder("PinotStandardEducationEntityTreatment").interfaces(listOf(reportOnStartSession.type(),
        alertSender.type(), PushTokenRequested.type(), SelectProfileCommand.type())).build()

    fun type(): ObjectType = type
  }
  object set {
    fun set(): ObjectType = type
  }
}
