/*
 * Builds the schema ObjectType for PinotPostPlayPreviewTileEntityTreatment with three interfaces;
 * the nested getMetric.getMetric returns that same companion instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NetflixAccessButtonRequest {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotPostPlayPreviewTileEntityTreatment").interfaces(listOf(reportOnStartSession.type, alertSender.type, SelectProfileCommand.type)).build()
  }
  object getMetric {
    fun getMetric(): ObjectType = type
  }
}
