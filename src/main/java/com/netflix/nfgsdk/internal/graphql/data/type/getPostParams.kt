/*
 * Keeps three schema descriptors built once in the companion: the argument definitions format and
 * locale, and the GraphQL interface LocalizedFormattedString.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.InterfaceType

public class getPostParams {
  public companion object CompositeMetrics {
    private val format: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("format").build()

    private val locale: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("locale").build()

    private val localizedFormattedString: InterfaceType =
        InterfaceType.Builder("LocalizedFormattedString").build()

    /**
     * getMetric returns format, putMetric returns locale, and set returns the interface, so
     * callers must pick the accessor by this mapping.
     */
    public fun getMetric(): CompiledArgumentDefinition = format

    public fun putMetric(): CompiledArgumentDefinition = locale

    public fun set(): InterfaceType = localizedFormattedString
  }
}
