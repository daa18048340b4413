/*
 * Provides an Apollo InterfaceType, not an object type, for "UPIHandleError" with no supertypes;
 * diff.set returns the same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

public class AlertActionType {
  public companion object {
    private val type: InterfaceType = InterfaceType.Builder("UPIHandleError").build()

    public fun getType(): InterfaceType = type
  }
  object diff {
    fun set(): InterfaceType = type
  }
}
