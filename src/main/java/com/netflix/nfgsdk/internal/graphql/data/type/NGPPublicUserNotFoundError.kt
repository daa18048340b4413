/*
 * Holds the schema descriptor for the NGPPublicUserNotFoundError GraphQL object type, which
 * declares exactly one interface, built once and returned by both type() functions.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPPublicUserNotFoundError {
  public object Accessor {
    public fun type(): ObjectType = NGPPublicUserNotFoundError.type
  }

  public companion object {
    private val type: ObjectType = ObjectType.Builder("NGPPublicUserNotFoundError")
        .interfaces(listOf(performNetworkRequest.getMetric.set())).build()

    public fun type(): ObjectType = type
  }
}
