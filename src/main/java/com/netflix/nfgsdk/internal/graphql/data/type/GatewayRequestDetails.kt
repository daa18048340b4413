/*
 * Holds the schema descriptor for the GatewayRequestDetails GraphQL object type, without
 * interfaces, created once and shared by both type() functions.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class GatewayRequestDetails {
  public object Accessor {
    public fun type(): ObjectType = GatewayRequestDetails.type
  }

  public companion object {
    private val type: ObjectType = ObjectType.Builder("GatewayRequestDetails").build()

    public fun type(): ObjectType = type
  }
}
