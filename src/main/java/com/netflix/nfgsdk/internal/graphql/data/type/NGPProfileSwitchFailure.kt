/*
 * Builds Apollo's descriptor for the GraphQL object type NGPProfileSwitchFailure once; the
 * NGPProfileSwitchOutcome union lists it as a member.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPProfileSwitchFailure {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPProfileSwitchFailure").build()

    fun type(): ObjectType = type
  }
}
