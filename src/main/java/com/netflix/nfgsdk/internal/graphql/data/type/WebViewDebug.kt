/*
 * Builds a schema object type that implements three interface types. A nested singleton returns
 * the same instance the companion holds, so both paths give one shared object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class WebViewDebug {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("PinotStandardCategoricalChipEntityTreatment")
      .interfaces(listOf(com.netflix.nfgsdk.internal.graphql.data.type.ReportOnStartSession.type,
              com.netflix.nfgsdk.internal.graphql.data.type.ExternalControllerDisconnected.type,
              com.netflix.nfgsdk.internal.graphql.data.type.SelectProfileCommand.type)).build()
  }
  /**
   * Reached as WebViewDebug.set.diff(), this nested singleton returns the companion's type.
   */
  object set {
    fun diff(): ObjectType = type
  }
}
