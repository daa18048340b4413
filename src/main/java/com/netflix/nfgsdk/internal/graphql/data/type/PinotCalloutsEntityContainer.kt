/*
 * Holds the PinotCalloutsEntityContainer schema interface type, which has no parent interfaces.
 * type() returns it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PinotCalloutsEntityContainer {
  companion object {
    private val type: InterfaceType =
        InterfaceType.Builder(name = "PinotCalloutsEntityContainer").build()

    fun type(): InterfaceType = type
  }
}
