/*
 * Provides the ObjectType for NGPProgress_SlotConflictError, which implements exactly one
 * interface and is built once as a companion-object constant.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPProgressSlotConflictErrorType {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("NGPProgress_SlotConflictError").interfaces(listOf(performNetworkRequest.getMetric.set())).build()
  }
}
