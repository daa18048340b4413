/*
 * Builds the Apollo InterfaceType for the GraphQL interface Advisory once and returns that same
 * instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

public class getResolutionIntent {
  public companion object CompositeMetrics {
    private val type: InterfaceType = InterfaceType.Builder("Advisory").build()

    public fun set(): InterfaceType = type
  }
}
