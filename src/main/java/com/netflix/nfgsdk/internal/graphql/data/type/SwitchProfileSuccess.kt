package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPProfileSwitchSuccess`; callers reach it as SwitchProfileSuccess.type.
 */
class SwitchProfileSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPProfileSwitchSuccess").build()
  }
}
