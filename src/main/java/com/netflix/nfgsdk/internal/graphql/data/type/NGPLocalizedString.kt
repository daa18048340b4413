/*
 * Exposes the descriptor for the NGPLocalizedString object type, which implements the
 * LocalizedString and Logger interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPLocalizedString {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPLocalizedString").interfaces(listOf(LocalizedString.type, Logger.type)).build()
  }
}
