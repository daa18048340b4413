/*
 * Defines one shared ObjectType for NGPPublicUserLookupError declaring the interface from
 * NgpError.interfaceType(); it is one member of the NGPPublicUserOutcome union.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NetworkImageView11 {
  companion object LookupErrorHolder {
    private val lookupErrorObject: ObjectType =
        ObjectType.Builder("NGPPublicUserLookupError").interfaces(listOf(NgpError.interfaceType()
            )).build()

    fun objectType(): ObjectType = lookupErrorObject
  }
}
