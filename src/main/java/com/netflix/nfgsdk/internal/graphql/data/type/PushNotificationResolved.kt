/*
 * Describes a GraphQL interface that object types include in their implemented-interface lists.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PushNotificationResolved {
  companion object {
    fun type(): InterfaceType = type
    /**
     * JvmName avoids a JVM signature clash with the getter generated for the type property.
     */
    @JvmName("getTypeFn") fun getType(): InterfaceType = type
    val type: InterfaceType = InterfaceType.Builder(name = "PinotContentMetadataContainer")
      .build()
  }
  object CompositeMetrics {
    fun CompositeMetrics(): InterfaceType = type
  }
}
