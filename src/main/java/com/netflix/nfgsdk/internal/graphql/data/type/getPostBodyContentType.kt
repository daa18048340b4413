/*
 * Builds the Apollo InterfaceType for the GraphQL interface IrmaUnifiedEntityWrapper once and
 * returns that instance on each call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

public class getPostBodyContentType {
  public companion object putMetric {
    private val type: InterfaceType = InterfaceType.Builder("IrmaUnifiedEntityWrapper").build()

    public fun set(): InterfaceType = type
  }
}
