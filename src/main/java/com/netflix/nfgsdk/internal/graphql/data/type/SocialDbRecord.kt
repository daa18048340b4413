/*
 * Carries artwork capability settings as a GraphQL input object: two required StatsService
 * resolution values, plus a rounding strategy and four flags, each wrapped in Optional.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * None of the Optional parameters has a default, so every caller must pass Optional.Absent to omit
 * a field or Optional.Present to send a value.
 */
data class SocialDbRecord(
    val deviceResolution: StatsService,
    val artworkResolution: StatsService,
    val roundingStrategy: Optional<SocialPresentActionSheetTypes>,
    val supportsAstcFormat: Optional<Boolean>,
    val useWebPForLargeImages: Optional<Boolean>,
    val useWebPForAllImages: Optional<Boolean>,
    val disablePersonalization: Optional<Boolean>
) {
    // Reports the GraphQL input type name
    override fun toString(): String {
        return "TVUIArtworkCapability(deviceResolution=" + deviceResolution + ", artworkResolution=" + artworkResolution +
                ", roundingStrategy=" + roundingStrategy + ", supportsAstcFormat=" + supportsAstcFormat +
                ", useWebPForLargeImages=" + useWebPForLargeImages + ", useWebPForAllImages=" + useWebPForAllImages +
                ", disablePersonalization=" + disablePersonalization + ")"
    }
}
