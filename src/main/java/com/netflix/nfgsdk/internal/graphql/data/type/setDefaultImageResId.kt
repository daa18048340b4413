/*
 * Exposes the object type NGPProgress_Snapshot, built once in the companion and returned by
 * diff().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Represents a progress snapshot.
 */
public class setDefaultImageResId {
  public companion object CompositeMetrics {
    private val type: ObjectType = ObjectType.Builder("NGPProgress_Snapshot").build()

    public fun diff(): ObjectType = type
  }
}
