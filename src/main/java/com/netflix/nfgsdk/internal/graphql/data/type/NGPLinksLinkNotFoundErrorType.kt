/*
 * Describes NGPLinks_LinkNotFoundError as an ObjectType with one interface; the union
 * NGPLinks_GetLinkContextOutcome lists this same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPLinksLinkNotFoundErrorType {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("NGPLinks_LinkNotFoundError").interfaces(listOf(cancelAll.getMetric.CompositeMetrics())).build()
  }
}
