/*
 * Builds a schema object type declared with four interface types. A nested object offers a
 * function that returns this same companion instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class WebBridgeInit {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("PinotSmallBoxshotEntityTreatment")
      .interfaces(listOf(com.netflix.nfgsdk.internal.graphql.data.type.ReportOnStartSession.type,
              com.netflix.nfgsdk.internal.graphql.data.type.Snapshot.type,
              com.netflix.nfgsdk.internal.graphql.data.type.PushNotificationResolved.type,
              com.netflix.nfgsdk.internal.graphql.data.type.SelectProfileCommand.type)).build()
  }
  /**
   * This is a nested singleton, not the companion, so callers reach it as
   * WebBridgeInit.set.getMetric().
   */
  object set {
    fun getMetric(): ObjectType = type
  }
}
