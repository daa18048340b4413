/*
 * Builds the ObjectType "PinotSearchHintsSection", which implements two interfaces and is one
 * member of the "PinotSection" union.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SignedInFailedWithErrors {
  companion object TypeAccessor {
    private val type = ObjectType.Builder("PinotSearchHintsSection").interfaces(listOf(Logger.type(), PlayerStateEvent.type())).build()

    fun type(): ObjectType = type
  }
}
