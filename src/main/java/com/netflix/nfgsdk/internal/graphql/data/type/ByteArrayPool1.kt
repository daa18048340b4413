/*
 * Holds the compiled object type NGPLinks_GenerateLinkSuccess; set.CompositeMetrics() returns this
 * same descriptor instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ByteArrayPool1 {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPLinks_GenerateLinkSuccess").build()
  }
  object set {
    fun CompositeMetrics(): ObjectType = type
  }
}
