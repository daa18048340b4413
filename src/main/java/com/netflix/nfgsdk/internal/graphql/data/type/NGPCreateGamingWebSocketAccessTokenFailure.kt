/*
 * Holds the schema object type NGPCreateGamingWebSocketAccessTokenFailure, which has no
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPCreateGamingWebSocketAccessTokenFailure {
  companion object {
    /**
     * This field is public, so callers can read it directly as well as through type().
     */
    val type: ObjectType =
        ObjectType.Builder(name = "NGPCreateGamingWebSocketAccessTokenFailure").build()

    fun type(): ObjectType = type
  }
}
