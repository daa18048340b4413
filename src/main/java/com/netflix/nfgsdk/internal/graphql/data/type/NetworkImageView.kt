/*
 * Defines one shared ObjectType for NGPProgress_SlotNotFoundError that declares the interface from
 * NgpError.interfaceType(); objectType() and putMetric.putMetric() return that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NetworkImageView {
  companion object SlotNotFoundErrorHolder {
    private val slotNotFoundErrorObject: ObjectType =
        ObjectType.Builder("NGPProgress_SlotNotFoundError").interfaces(listOf(NgpError.interfaceType()
            )).build()

    fun objectType(): ObjectType = slotNotFoundErrorObject
  }
  object putMetric {
    fun putMetric(): ObjectType = slotNotFoundErrorObject
  }
}
