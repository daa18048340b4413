/*
 * Holds the schema descriptor for the UPISetHandleSuccess GraphQL object type, without interfaces,
 * created once and shared by both type() functions.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class UPISetHandleSuccess {
  public object Accessor {
    public fun type(): ObjectType = UPISetHandleSuccess.type
  }

  public companion object {
    private val type: ObjectType = ObjectType.Builder("UPISetHandleSuccess").build()

    public fun type(): ObjectType = type
  }
}
