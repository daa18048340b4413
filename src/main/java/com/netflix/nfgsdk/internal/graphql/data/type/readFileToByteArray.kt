package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Fetched a stat that the player did not have a stat value for
 */
class readFileToByteArray {
  companion object CompositeMetrics {
    /**
     * One shared instance; readFileUrlToByteArray lists it as a member of
     * NGPStat_StatValueOutcome.
     */
    private val type: ObjectType = ObjectType.Builder("NGPStat_StatValueNotFoundError").build()

    fun diff(): ObjectType = type
  }
}
