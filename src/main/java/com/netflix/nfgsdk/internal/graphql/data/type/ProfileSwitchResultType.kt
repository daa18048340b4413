package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `ProfileSwitchResultType`; callers reach it as ProfileSwitchResultType.type.
 */
class ProfileSwitchResultType {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProfileSwitchResultType").build()
  }
}
