/*
 * Builds Apollo's descriptor for the GraphQL object type NGPPlayer_ProfileIconUnavailableError
 * once, with no interfaces; type() returns that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPlayer_ProfileIconUnavailableError {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("NGPPlayer_ProfileIconUnavailableError").build()

    fun type(): ObjectType = type
  }
}
