/*
 * Holds the compiled union type NGPLeaderboard_Outcome, whose four possible members are taken from
 * the type fields of the listed classes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class ByteArrayPool {
  companion object {
    val type: UnionType =
        UnionType("NGPLeaderboard_Outcome", setControlNetworkSpeed.type,
        entityToBytes.type, attemptRetryOnException.type,
        returnBuf.type)
  }
}
