package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `ActionButton`; callers reach it as ActionButton.type.
 */
class ActionButton {
  companion object {
    val type: ObjectType = ObjectType.Builder("ActionButton").build()
  }
}
