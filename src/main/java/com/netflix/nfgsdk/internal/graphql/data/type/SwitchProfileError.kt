package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPProfileSwitchFailure`; callers reach it as SwitchProfileError.type.
 */
class SwitchProfileError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPProfileSwitchFailure").build()
  }
}
