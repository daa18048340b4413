/*
 * Builds the ObjectType for PinotPostPlayActionTitleArtEntityTreatment with three interfaces;
 * set.CompositeMetrics returns that same companion instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NetflixUi {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotPostPlayActionTitleArtEntityTreatment").interfaces(listOf(reportOnStartSession.type, alertSender.type, SelectProfileCommand.type)).build()
  }
  object set {
    fun CompositeMetrics(): ObjectType = type
  }
}
