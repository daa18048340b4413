package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPPlayerPrivacy_UpdatePrivacySettingResult`; callers reach it as NGPPlayerPrivacy_UpdatePrivacySettingResult.type().
 */
class NGPPlayerPrivacy_UpdatePrivacySettingResult {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_UpdatePrivacySettingResult").build()
    fun type(): ObjectType = descriptor
  }
}
