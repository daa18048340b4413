/*
 * Exposes the shared Apollo ObjectType descriptor for the GraphQL object NGPLimitsExceededError,
 * with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPLimitsExceededErrorTypes {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPLimitsExceededError").build()
  }
}
