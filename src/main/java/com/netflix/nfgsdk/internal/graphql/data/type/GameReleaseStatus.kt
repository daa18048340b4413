package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class GameReleaseStatus(private val rawValue: String) {

            PRE_RELEASE("PRE_RELEASE"),

            PRE_RELEASE_TESTING("PRE_RELEASE_TESTING"),

            RELEASED("RELEASED"),

            NEARING_SUNSET("NEARING_SUNSET"),

            SUNSET("SUNSET"),

            UNAVAILABLE("UNAVAILABLE"),
    /**
     * safeValueOf returns this for any raw value that matches no entry, so unknown server values
     * never throw.
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * Returns the GraphQL enum value for the enum type.
     */
    fun rawValue(): String = rawValue

    companion object {
        /**
         * The schema name differs from the class name, and UNKNOWN__ is not among these values.
         */
        private val enumType = EnumType(
                name = "NGP_GameReleaseStatus",
                values = listOf("PRE_RELEASE", "PRE_RELEASE_TESTING", "RELEASED", "NEARING_SUNSET", "SUNSET", "UNAVAILABLE"),
        )

        /**
         * Returns the EnumType instance.
         */
        fun enumType(): EnumType = enumType

        /**
         * Safely returns a [GameReleaseStatus] instance if the given [rawValue] is known.
         */
        fun safeValueOf(rawValue: String): GameReleaseStatus = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
