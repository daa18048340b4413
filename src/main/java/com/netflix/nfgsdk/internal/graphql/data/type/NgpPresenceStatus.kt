package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class NgpPresenceStatus(private val rawValue: String) {

    ONLINE("ONLINE"),

    OFFLINE("OFFLINE"),
    /**
     * safeValueOf returns this for any raw value other than ONLINE or OFFLINE.
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * Returns the GraphQL enum value for the enum type.
     */
    fun rawValue(): String = rawValue

    companion object {
        /**
         * UNKNOWN__ is left out here, so ONLINE and OFFLINE are the only schema values.
         */
        private val enumType = EnumType(
                name = "NGPPresence_Status",
                values = listOf("ONLINE", "OFFLINE"),
        )

        /**
         * Returns the EnumType instance.
         */
        fun enumType(): EnumType = enumType

        /**
         * Safely returns a [NgpPresenceStatus] instance if the given [rawValue] is known.
         */
        fun safeValueOf(rawValue: String): NgpPresenceStatus = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
