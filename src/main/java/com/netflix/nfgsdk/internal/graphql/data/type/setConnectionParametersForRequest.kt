package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Represents error details for updating a privacy setting.
 */
public class setConnectionParametersForRequest {
  public companion object diff {
    /**
     * Built once with the companion and shared by every putMetric() call.
     */
    private val type: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_UpdatePrivacySettingError")
        .build()

    public fun putMetric(): ObjectType = type
  }
}
