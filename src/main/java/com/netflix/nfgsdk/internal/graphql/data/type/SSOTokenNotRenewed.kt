/*
 * Builds Apollo's descriptor for the GraphQL object type SSOTokenNotRenewed once; type() returns
 * that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SSOTokenNotRenewed {
  companion object {
    val type: ObjectType = ObjectType.Builder("SSOTokenNotRenewed").build()

    fun type(): ObjectType = type
  }
}
