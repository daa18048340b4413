/*
 * Enum of NGPGuestTransferExperience raw values, where fromRawValue maps any unrecognized string
 * to UNKNOWN__.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class NGPGuestTransferExperience(val rawValue: String) {
    MERGEABLE("MERGEABLE"),
    UNMERGEABLE("UNMERGEABLE"),
    UNKNOWN__(rawValue = "UNKNOWN__");

    companion object Accessor {
        /**
         * UNKNOWN__ is left out of the EnumType value list, which names only the two known values.
         */
        private val type: EnumType = EnumType("NGPGuestTransferExperience", listOf("MERGEABLE", "UNMERGEABLE"))
        fun type() = this.type

        /**
         * Linear scan of entries; for example "MERGEABLE" gives MERGEABLE and "other" gives
         * UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): NGPGuestTransferExperience = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
