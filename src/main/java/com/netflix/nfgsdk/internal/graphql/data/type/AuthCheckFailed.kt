/*
 * Holds the compiled GraphQL object type PinotMultiHeadlineSectionTreatment, which implements the
 * interface held by resetState.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AuthCheckFailed {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotMultiHeadlineSectionTreatment").interfaces(listOf(
        resetState.type)).build()
  }
}
