package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Represents error details for saving the preferred language.
 */
public class setError {
  public companion object putMetric {
    /**
     * Built once with the companion and returned unchanged by every putMetric() call.
     */
    private val type: ObjectType = ObjectType.Builder("NGPPlayer_SavePreferredLanguageError")
        .build()

    public fun putMetric(): ObjectType = type
  }
}
