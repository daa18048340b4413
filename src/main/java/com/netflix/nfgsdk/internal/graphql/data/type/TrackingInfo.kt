package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `TrackingInfo`; callers reach it as TrackingInfo.Companion.getType().
 */
class TrackingInfo {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("TrackingInfo").build()
    fun getType(): ObjectType = descriptor
  }
}
