/*
 * Builds the UnionType "PinotSection" from twelve member object types, passed directly to the
 * constructor rather than through a builder.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class SignInSucceeded {
  companion object TypeAccessor {
    /**
     * Each member's type() runs here, so first use of this companion initializes all twelve member
     * companions.
     */
    private val type = UnionType("PinotSection", UnrecoverableError.type(),
        WebViewPresentation.type(),
        MeasurementReported.type(), ApiError.type(),
        SocialGetPresenceEnd.type(),
        SocialPlayerCardPresented.type(),
        PreferredLanguageSetCached.type(),
        LegacyNetflixAccessTokenGetEnd.type(),
        SignedInFailedWithErrors.type(), GameTermination.type(), hashCode.type(),
        sparseIntArrayEquals.type())

    fun type(): UnionType = type
  }
}
