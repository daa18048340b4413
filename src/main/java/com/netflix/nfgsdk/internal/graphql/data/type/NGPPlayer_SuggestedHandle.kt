/*
 * Builds Apollo's descriptor for the GraphQL object type NGPPlayer_SuggestedHandle once, with no
 * interfaces; type() returns that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPlayer_SuggestedHandle {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPPlayer_SuggestedHandle").build()

    fun type(): ObjectType = type
  }
}
