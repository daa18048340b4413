/*
 * Exposes a schema ObjectType named ContextualSynopsis that declares no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class Network {
  companion object {
    val type: ObjectType = ObjectType.Builder("ContextualSynopsis").build()
  }
}
