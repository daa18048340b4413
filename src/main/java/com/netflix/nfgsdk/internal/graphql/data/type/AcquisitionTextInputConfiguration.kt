/*
 * Builds Apollo's descriptor for the GraphQL object type AcquisitionTextInputConfiguration once;
 * type() returns that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AcquisitionTextInputConfiguration {
  companion object {
    val type: ObjectType = ObjectType.Builder("AcquisitionTextInputConfiguration").build()

    fun type(): ObjectType = type
  }
}
