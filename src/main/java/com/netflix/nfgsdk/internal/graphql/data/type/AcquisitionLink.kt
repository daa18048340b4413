/*
 * Builds Apollo's descriptor for the GraphQL object type AcquisitionLink once; type() returns that
 * same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AcquisitionLink {
  companion object {
    val type: ObjectType = ObjectType.Builder("AcquisitionLink").build()

    fun type(): ObjectType = type
  }
}
