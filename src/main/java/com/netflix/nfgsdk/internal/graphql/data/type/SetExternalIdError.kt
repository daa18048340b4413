package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for NGPPlayerPrivacy_UpdatePrivacySettingError (as setConnectionParametersForRequest),
 * the error a privacy-setting update answers; callers reach it as SetExternalIdError.type.
 */
class SetExternalIdError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_UpdatePrivacySettingError").build()
  }
}
