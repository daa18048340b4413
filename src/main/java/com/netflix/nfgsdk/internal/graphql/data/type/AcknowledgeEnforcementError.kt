/*
 * Declares the GraphQL object type NGPPlayer_AcknowledgeEnforcementError once, and Accessor.type
 * returns that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object AcknowledgeEnforcementError {
  val type: ObjectType = ObjectType.Builder("NGPPlayer_AcknowledgeEnforcementError").build()

  object Accessor {
    val type: ObjectType = AcknowledgeEnforcementError.type
  }
}
