/*
 * Builds the ObjectType "PinotSectionEdge", which implements the Logger interface, and exposes it
 * as a public val.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SignInFailed {
  companion object TypeAccessor {
    val type = ObjectType.Builder("PinotSectionEdge").interfaces(listOf(Logger.type())).build()

    fun type(): ObjectType = type
  }
}
