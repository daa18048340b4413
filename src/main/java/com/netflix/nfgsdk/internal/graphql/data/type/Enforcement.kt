/*
 * Declares the NGPEnforcement interface type, with no supertypes, as one instance that Accessor
 * shares.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

object Enforcement {
  val type: InterfaceType = InterfaceType.Builder("NGPEnforcement").build()

  object Accessor {
    val type: InterfaceType = Enforcement.type
  }
}
