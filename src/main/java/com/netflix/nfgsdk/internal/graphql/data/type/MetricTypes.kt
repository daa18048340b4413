package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `MetricTypes`; callers reach it as MetricTypes.achievement().
 */
class MetricTypes {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("NGPAchievement_MarkAsReadSuccess").build()
    fun achievement(): ObjectType = descriptor
  }
}
