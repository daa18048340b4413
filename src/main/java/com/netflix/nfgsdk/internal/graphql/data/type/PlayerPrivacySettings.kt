package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `PlayerPrivacySettings`; callers reach it as PlayerPrivacySettings.type.
 */
class PlayerPrivacySettings {
  companion object {
    val type: ObjectType = ObjectType.Builder("PlayerPrivacySettings").build()
  }
}
