package com.netflix.mediaclient.service.config

import com.netflix.nfgsdk.internal.graphql.data.SdkConfigData

/**
 * Age range allowed by the player gate
 */
data class PlayerAgeGate(
    val minimumAllowedAgeYears: Int,
    val maximumAllowedAgeYears: Int
) {
    /**
     * Secondary constructor to handle potentially null graphql values
     */
    @Suppress("ComplexMethod")
    constructor(
        playerAgeGate: SdkConfigData.AgeGate?
    ) : this(
        minimumAllowedAgeYears = playerAgeGate?.minimumAllowedAgeYears()?.toInt() ?: 0,
        maximumAllowedAgeYears = playerAgeGate?.maximumAllowedAgeYears()?.toInt() ?: 0
    )
}
