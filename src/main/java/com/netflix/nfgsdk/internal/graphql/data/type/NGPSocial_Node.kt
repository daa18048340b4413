/*
 * Holds the NGPSocial_Node schema interface type. It is built once, and type() returns it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class NGPSocial_Node {
  companion object {
    private val type: InterfaceType = InterfaceType.Builder(name = "NGPSocial_Node").build()

    fun type(): InterfaceType = type
  }
}
