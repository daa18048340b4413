package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `BaseSection`; callers reach it as BaseSection.type.
 */
class BaseSection {
  companion object {
    val type: ObjectType = ObjectType.Builder("BaseSection").build()
  }
}
