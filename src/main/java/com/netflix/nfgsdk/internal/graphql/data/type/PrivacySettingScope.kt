package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `PrivacySettingScope`; callers reach it as PrivacySettingScope.type.
 */
class PrivacySettingScope {
  companion object {
    val type: ObjectType = ObjectType.Builder("PrivacySettingScope").build()
  }
}
