package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `ProfileSwitchFailureReasonType`; callers reach it as ProfileSwitchFailureReasonType.type.
 */
class ProfileSwitchFailureReasonType {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProfileSwitchFailureReasonType").build()
  }
}
