package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `MetricType`; callers reach it as MetricType.ftlTarget.
 */
class MetricType {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("MetricType").build()
    val ftlTarget: ObjectType get() = descriptor
  }
}
