/*
 * Holds a compiled GraphQL union type whose two possible members come from isControlNetworkSpeed
 * and addCacheHeaders.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class BasicNetwork {
  companion object {
    val type: UnionType =
        UnionType("NGPLeaderboard_EntriesOutcome",
        isControlNetworkSpeed.type,
        addCacheHeaders.type)
  }
}
