/*
 * Declares the PinotNestingSectionContainer interface type once, and the type getter returns that
 * same nestingSection instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class ExternalControllerDisconnected {
  companion object {
    val nestingSection: InterfaceType = InterfaceType.Builder("PinotNestingSectionContainer").build()

    val type: InterfaceType get() = nestingSection
  }
}
