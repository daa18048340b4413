/*
 * Exposes one Apollo object type, built once when the companion first loads, through type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ParentalGateLocation() {
  companion object {
    private val objectType = ObjectType.Builder("TestAllocation").build()

    fun type(): ObjectType = objectType
  }
}
