package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `hasAnnotationOfType`; callers reach it as hasAnnotationOfType.CompositeMetrics.getMetric().
 */
class hasAnnotationOfType {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("hasAnnotationOfType").build()
  }

  object CompositeMetrics {
    fun getMetric(): ObjectType = descriptor
  }
}
