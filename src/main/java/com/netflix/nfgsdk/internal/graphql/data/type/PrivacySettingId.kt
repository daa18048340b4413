package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `PrivacySettingId`; callers reach it as PrivacySettingId.type.
 */
class PrivacySettingId {
  companion object {
    val type: ObjectType = ObjectType.Builder("PrivacySettingId").build()
  }
}
