/*
 * Enum of NGPHomeExperience raw values, with UNKNOWN__ as a fallback that the EnumType value list
 * does not include.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class NGPHomeExperience(val rawValue: String) {
    OFFLINE_MENU("OFFLINE_MENU"),
    DISCOVERY_HOME("DISCOVERY_HOME"),
    UNKNOWN__(rawValue = "UNKNOWN__");

    companion object Accessor {
        private val type: EnumType = EnumType("NGPHomeExperience", listOf("OFFLINE_MENU", "DISCOVERY_HOME"))
        fun type() = this.type

        /**
         * Matching is exact and case-sensitive, so "offline_menu" yields UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): NGPHomeExperience = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
