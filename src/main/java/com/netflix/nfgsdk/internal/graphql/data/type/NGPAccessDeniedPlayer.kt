/*
 * Exposes the schema descriptor for the NGPAccessDeniedPlayer object type, which implements the
 * Logger interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPAccessDeniedPlayer {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPAccessDeniedPlayer").interfaces(listOf(Logger.type)).build()
  }
}
