package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `LabeledAction`; callers reach it as LabeledAction.type.
 */
class LabeledAction {
  companion object {
    val type: ObjectType = ObjectType.Builder("LabeledAction").build()
  }
}
