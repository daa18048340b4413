/*
 * Holds the compiled GraphQL object type PinotMyListSectionTreatment, which also implements the
 * interface held by resetState.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AuthCheckSucceeded {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotMyListSectionTreatment").interfaces(listOf(
        resetState.type)).build()
  }
}
