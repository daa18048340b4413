package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `ComparisonKind`; callers reach it as ComparisonKind.fromRawValue.
 */
class ComparisonKind {
  companion object {
    fun fromRawValue(): ObjectType = descriptor
    internal val descriptor: ObjectType = ObjectType.Builder("ComparisonKind").build()
    val fromRawValue: ObjectType get() = descriptor
  }
}
